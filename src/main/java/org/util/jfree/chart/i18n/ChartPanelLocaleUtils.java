/*
 * Relabels a chart panel's popup from the library bundle: submenus get the save-as text, and plain
 * items are matched by action command against the panel's properties and copy commands.
 */
package org.util.jfree.chart.i18n;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jfree.chart.ChartPanel;
import org.util.i18n.UtilLocale;

public final class ChartPanelLocaleUtils {

    private ChartPanelLocaleUtils() {
    }

    /**
     * Relabels the properties and copy entries, when present, and the "Save as" menu from the bundle.
     */
    public static void localizeSavePopup(final JPopupMenu popupMenu, final boolean properties, final boolean copy) {
        for (Component component : popupMenu.getComponents()) {
            // JMenu is itself a JMenuItem, so it must be tested first.
            if (component instanceof JMenu) {
                ((JMenu) component).setText(UtilLocale.getUtilString("SaveAs.text"));
            } else if (component instanceof JMenuItem) {
                final JMenuItem menuItem = (JMenuItem) component;
                // When a flag is false, the matching item keeps its current text, as do items with
                // any other command.
                if (properties && ChartPanel.PROPERTIES_COMMAND.equals(menuItem.getActionCommand())) {
                    menuItem.setText(UtilLocale.getUtilString("Properties.text"));
                } else if (copy && ChartPanel.COPY_COMMAND.equals(menuItem.getActionCommand())) {
                    menuItem.setText(UtilLocale.getUtilString("Copy.text"));
                }
            }
        }
    }
}
