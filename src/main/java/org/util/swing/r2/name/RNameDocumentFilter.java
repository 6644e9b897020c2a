/*
 * Spring prototype bean, active only under the "R" profile, that filters text typed into a
 * document so it forms a valid R name. For each edit it creates an RNameFilter for that edit's
 * offset. Every filter shares one Rejectable that signals refused input, which is a beep by
 * default.
 */
package org.util.swing.r2.name;

import com.google.common.base.Function;

import javax.swing.text.Document;

import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.swing.text.AbstractFilteredDocumentFilter;
import org.util.swing.text.BeepRejectable;

@Component("rNameDocumentFilter")
@Profile("R")
@Scope("prototype")
public class RNameDocumentFilter extends AbstractFilteredDocumentFilter {

  private final Rejectable rejectable;

  public RNameDocumentFilter() {
    this(new BeepRejectable());
  }

  @Override
  public Function<String, String> createFilter(Document document, int offset) {
    // The offset is passed on so the filter can tell whether the text starts the name.
    return new RNameFilter(offset, rejectable);
  }

  public RNameDocumentFilter(Rejectable rejectable) {
    this.rejectable = rejectable;
  }
}
