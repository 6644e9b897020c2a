/*
 * Renders a list entry as the localized text keyed by its class's simple name, leaving selection
 * and focus painting to the default renderer.
 */
package org.util.swing.r.histogram;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import org.util.i18n.UtilLocale;

/**
 * Shows a breaks strategy by the text of its class.
 */
public class BreaksListCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index,
                                                  final boolean isSelected, final boolean cellHasFocus) {
        // An entry of class CustomizedBreaks looks up CustomizedBreaks.text; a null entry stays
        // null.
        final Object text = value != null ? UtilLocale.getUtilString(value.getClass().getSimpleName() + ".text") : null;
        return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    }
}
