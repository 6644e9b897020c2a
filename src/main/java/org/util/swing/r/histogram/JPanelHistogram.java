/*
 * A resizable dialog panel with the breaks-settings row above a JFreeChart histogram. bind wires
 * the settings row to the histogram and classes adapters. It also pushes the computer's result and
 * a series key into one HistogramResultDataset, whose change events make the chart redraw. The
 * chart, chart panel and dataset are each built once, lazily. The constructor builds them before
 * layout, because the resizer callback needs the chart panel.
 */
package org.util.swing.r.histogram;

import com.jgoodies.binding.value.ValueModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.jfree.chart.ChartColor;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.util.i18n.UtilLocale;
import org.util.io.current.CurrentPathFactory;
import org.util.jfree.chart.export.ChartPanelExportUtils;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.swing.SwingUtilities;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.dialog.callback.DialogScreenComponentResizer;

public class JPanelHistogram extends JDialogPanel {

    private HistogramResultDataset dataset;
    private JPanelHistogramModel panelHistogramModel;
    private ChartPanel chartPanel;
    private JFreeChart chart;

    public JPanelHistogram() {
        setResizable(true);
        // Calling getChartPanel() here creates the panel, chart and dataset. initialize() later
        // lays out this same instance.
        addDialogCallback(new DialogScreenComponentResizer(getChartPanel(), 4.0f / 3.0f, 0.25f));
        initialize();
    }

    public void bind(HistogramAdapter histogramAdapter,
                     HistogramComputerAdapter computerAdapter, ValueModel seriesKeyModel) {
        // The classes adapter comes from the computer adapter, so the default-breaks field shows
        // the class count of the last computed result.
        getPanelHistogramModel().bind(histogramAdapter, computerAdapter.getHistogramClassesAdapter());
        // Each new result reaches HistogramResultDataset.setResult by property name, which fires
        // the change that repaints the chart.
        PropertySender.connectAndUpdate(computerAdapter.getModel("result"),
                getDataset(),
                HistogramResultDataset.PROPERTY_RESULT);
        PropertySender.connectAndUpdate(seriesKeyModel, getDataset(), HistogramResultDataset.PROPERTY_SERIES_KEY);
    }

    private JFreeChart getChart() {
        if (chart == null) {
            // Title and axis labels are null here. The localized title and y-axis label are set
            // below. The flags turn on the legend and tooltips and turn off URLs.
            chart = ChartFactory.createHistogram(null, null, null, getDataset(), PlotOrientation.VERTICAL, true, true, false);
            chart.setBackgroundPaint(null);
            chart.setTitle(UtilLocale.getUtilString("Histogram.text"));
            getXYPlot().getRangeAxis().setLabel(UtilLocale.getUtilString("Frequency.text"));
            // Restricts the frequency axis to integer ticks, because counts are whole numbers.
            getXYPlot().getRangeAxis().setStandardTickUnits(NumberAxis.createIntegerTickUnits());
            getXYPlot().setRenderer(getRenderer());
        }
        return chart;
    }

    private ChartPanel getChartPanel() {
        if (chartPanel == null) {
            chartPanel = new ChartPanel(getChart()) {

                @Override
                protected JPopupMenu createPopupMenu(final boolean properties, boolean copy, final boolean save, final boolean print, final boolean zoom) {
                    // Ignores the caller's copy, print and zoom flags and always passes false for
                    // them. Only the properties and save entries follow the caller.
                    final JPopupMenu popupMenu = super.createPopupMenu(properties, false, save, false, false);
                    ChartPanelLocaleUtils.localizeSavePopup(popupMenu, properties, false);
                    final List<JMenuItem> menuItems = SwingUtilities.getAllComponents(popupMenu, JMenuItem.class);
                    // localizationResources is ChartPanel's protected resource bundle, used to
                    // label the SVG export entry.
                    ChartPanelExportUtils.updateSvgExport(this, menuItems, localizationResources);
                    return popupMenu;
                }
            };
            // Zooming is turned off on both axes, which matches the popup menu having no zoom
            // items.
            chartPanel.setDomainZoomable(false);
            chartPanel.setRangeZoomable(false);
            chartPanel.setBackground(null);
            chartPanel.setDefaultDirectoryForSaveAs(CurrentPathFactory.getCurrentPath().getPath());
            // Small preferred size, so the layout and the resizer callback decide the real size.
            chartPanel.setPreferredSize(new Dimension(100, 100));
        }
        return chartPanel;
    }

    public HistogramResultDataset getDataset() {
        return dataset != null ? dataset : (dataset = new HistogramResultDataset());
    }

    private JPanelHistogramModel getPanelHistogramModel() {
        if (panelHistogramModel == null) {
            panelHistogramModel = new JPanelHistogramModel();
        }
        return panelHistogramModel;
    }

    private XYBarRenderer getRenderer() {
        // Builds a new renderer on each call. It is called only while the chart is first created.
        final XYBarRenderer renderer = new XYBarRenderer();
        renderer.setSeriesPaint(0, ChartColor.VERY_LIGHT_BLUE);
        renderer.setSeriesOutlinePaint(0, ChartColor.LIGHT_BLUE);
        renderer.setShadowVisible(false);
        renderer.setDrawBarOutline(true);
        renderer.setBarPainter(new StandardXYBarPainter());
        return renderer;
    }

    protected XYPlot getXYPlot() {
        return getChart().getXYPlot();
    }

    private void initialize() {
        final GridBagLayout gridBagLayout = new GridBagLayout();
        this.setLayout(gridBagLayout);
        // Row 0 has no weight and only stretches horizontally. Row 1 gets weight 1.0 in both
        // directions, so the chart takes all spare space.
        this.add(getPanelHistogramModel(),
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 0, 0), 0, 0));
        this.add(getChartPanel(),
                new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
    }
}
