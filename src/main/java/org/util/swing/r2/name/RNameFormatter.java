/*
 * Formatter that restricts edits to R names by handing its Rejectable to each RNameDocumentFilter
 * it creates. The no-argument constructor uses a beeping Rejectable.
 */
package org.util.swing.r2.name;

import javax.swing.text.DocumentFilter;

import org.util.swing.text.AbstractDefaultFormatter;
import org.util.swing.text.AbstractFilteredDocumentFilter;
import org.util.swing.text.BeepRejectable;

public class RNameFormatter extends AbstractDefaultFormatter {

  private final AbstractFilteredDocumentFilter.Rejectable rejectable;

  public RNameFormatter() {
    this(new BeepRejectable());
  }

  @Override
  protected DocumentFilter createDocumentFilter() {
    // Builds a new filter on each call, and every filter shares the formatter's rejectable.
    return new RNameDocumentFilter(rejectable);
  }

  public RNameFormatter(AbstractFilteredDocumentFilter.Rejectable rejectable) {
    this.rejectable = rejectable;
  }
}
