package org.util.swing.text;

import javax.swing.text.DefaultFormatter;
import javax.swing.text.DocumentFilter;

/**
 * Default formatter whose document filter is built by the subclass.
 */
public abstract class AbstractDefaultFormatter extends DefaultFormatter {

    protected abstract DocumentFilter createDocumentFilter();

    @Override
    protected DocumentFilter getDocumentFilter() {
        return createDocumentFilter();
    }
}
