/*
 * A document filter that rewrites text on its way into a document, with the rewriting function
 * supplied for each edit by a subclass.
 */
package org.util.swing.text;

import com.google.common.base.Function;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Passes every inserted or replacing text through the function that createFilter builds.
 */
public abstract class AbstractFilteredDocumentFilter extends DocumentFilter {

    /**
     * Told when a filter changes the typed text.
     */
    public interface Rejectable {

        void reject();
    }

    /**
     * Called on every edit with the current document and offset, so the function may depend on the
     * text around the insertion point.
     */
    public abstract Function<String, String> createFilter(Document document, int offset);

    @Override
    public void insertString(final FilterBypass filterBypass, final int offset, final String text, final AttributeSet attributeSet)
            throws BadLocationException {
        filterBypass.insertString(offset, createFilter(filterBypass.getDocument(), offset).apply(text), attributeSet);
    }

    @Override
    public void replace(final FilterBypass filterBypass, final int offset, final int length, final String text,
                        final AttributeSet attributeSet) throws BadLocationException {
        // A null text, which is a plain removal, passes through without building a filter.
        filterBypass.replace(offset, length, text == null ? null : createFilter(filterBypass.getDocument(), offset).apply(text),
                attributeSet);
    }
}
