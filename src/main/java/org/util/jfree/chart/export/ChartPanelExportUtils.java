/*
 * Adds SVG export to a JFreeChart panel's popup. updateSvgExport attaches an SVG item to each
 * submenu among the given items, and choosing that item runs saveAsSvg. saveAsSvg asks for a file,
 * draws the chart at the panel's current pixel size into an SVG graphics and writes the resulting
 * element, showing a write failure in an exception dialog.
 */
package org.util.jfree.chart.export;

import java.awt.Rectangle;
import java.io.IOException;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jfree.chart.ChartPanel;
import org.jfree.svg.SVGGraphics2D;
import org.jfree.svg.SVGUtils;
import org.util.swing.dialog.JOptionPaneException;

public final class ChartPanelExportUtils {

    private ChartPanelExportUtils() {
    }

    /**
     * Adds to the "Save as" menu among the items an entry that writes the chart as an SVG file.
     */
    public static void updateSvgExport(final ChartPanel chartPanel, final List<JMenuItem> menuItems,
                                       final ResourceBundle localizationResources) {
        // Every JMenu among the items gets its own SVG entry; plain items are skipped, and an
        // empty list adds nothing.
        for (JMenuItem menuItem : menuItems) {
            if (menuItem instanceof JMenu) {
                final JMenuItem svgItem = new JMenuItem(localizationResources.getString("SVG..."));
                svgItem.addActionListener(actionEvent -> saveAsSvg(chartPanel, localizationResources));
                ((JMenu) menuItem).add(svgItem);
            }
        }
    }

    private static void saveAsSvg(final ChartPanel chartPanel, final ResourceBundle localizationResources) {
        // The chooser opens in the panel's save-as directory; the filter only narrows what is
        // listed, so the chosen name is used as typed.
        final JFileChooser fileChooser = new JFileChooser(chartPanel.getDefaultDirectoryForSaveAs());
        fileChooser.setFileFilter(new FileNameExtensionFilter(localizationResources.getString("SVG_Files"), "svg"));
        if (fileChooser.showSaveDialog(chartPanel) == JFileChooser.APPROVE_OPTION) {
            final SVGGraphics2D graphics = new SVGGraphics2D(chartPanel.getWidth(), chartPanel.getHeight());
            chartPanel.getChart().draw(graphics, new Rectangle(chartPanel.getWidth(), chartPanel.getHeight()));
            try {
                SVGUtils.writeToSVG(fileChooser.getSelectedFile(), graphics.getSVGElement());
            } catch (IOException exception) {
                JOptionPaneException.showExceptionDialog(chartPanel, exception);
            }
        }
    }
}
