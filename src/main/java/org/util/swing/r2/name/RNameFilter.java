/*
 * Function that cuts inserted text down to the part an R name allows and picks the rule by where
 * the text goes.
 */
package org.util.swing.r2.name;

import com.google.common.base.Function;

import org.util.r2.name.RNameMatchingUtils;
import org.util.swing.text.AbstractFilteredDocumentFilter;

public class RNameFilter implements Function<String, String> {

  private final int offset;
  private final AbstractFilteredDocumentFilter.Rejectable rejectable;

  @Override
  public String apply(String name) {
    // Offset 0 means the text begins the name, so the leading-name rule applies; any later offset
    // uses the trailing-name rule.
    String matchingName = offset == 0 ?
        RNameMatchingUtils.getMatchingName(name) : RNameMatchingUtils.getMatchingTrailingName(name);

    // If anything was dropped, the rejectable is notified, but the trimmed text is still returned
    // and inserted.
    if (!matchingName.equals(name)) {
      rejectable.reject();
    }

    return matchingName;
  }

  public RNameFilter(int offset, AbstractFilteredDocumentFilter.Rejectable rejectable) {
    this.offset = offset;
    this.rejectable = rejectable;
  }
}
