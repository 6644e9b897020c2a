/*
 * A left-aligned row with a label, a combo box for the kind of breaks, and one settings panel per
 * kind. bind makes the combo box select among HistogramAdapter.getAvailableBreaks(), writing the
 * choice into the "breaks" model. It binds each panel to its adapter and feeds the computed class
 * count into the equal-interval and equal-count breaks. It also drives each panel's visibility
 * from the current breaks value.
 */
package org.util.swing.r.histogram;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.jgoodies.binding.converter.IsAssignableFromConverter;
import org.util.r.histogram.breaks.CustomizedBreaks;
import org.util.r.histogram.breaks.DefaultBreaks;
import org.util.r.histogram.breaks.EqualCountBreaks;
import org.util.r.histogram.breaks.EqualIntervalBreaks;

public class JPanelHistogramModel extends JPanel {

    private JComboBox comboBoxDistribution;
    private JLabel labelDistribution;
    private JPanelClassesBreaks panelEqualIntervalBreaks;
    private JPanelClassesBreaks panelEqualCountBreaks;
    private JPanelDefaultBreaks panelDefaultBreaks;
    private JPanelCustomizedBreaks panelCustomizedBreaks;

    public JPanelHistogramModel() {
        initialize();
    }

    public void bind(final HistogramAdapter histogramAdapter, final HistogramClassesAdapter classesAdapter) {
        // bind breaks distribution
        Bindings.bind(getComboBoxDistribution(), new SelectionInList(histogramAdapter.getAvailableBreaks(), histogramAdapter.getModel("breaks")));
        // bind breaks panels
        getPanelDefaultBreaks().bind(classesAdapter);
        // These adapters wrap the same cached breaks objects listed in the combo box, so edits in
        // a panel change the object the user has selected.
        getPanelEqualIntervalBreaks().bind(histogramAdapter.getEqualIntervalAdapter());
        getPanelEqualCountBreaks().bind(histogramAdapter.getEqualCountAdapter());
        getPanelCustomizedBreaks().bind(histogramAdapter.getCustomizedAdapter());
        // propagate the default number of classes to the classes breaks
        PropertySender.connectAndUpdate(classesAdapter.getModel("classes"),
                                        histogramAdapter.getEqualIntervalBreaks(),
                                        "classes");
        // Both breaks objects receive the same value, so each change in the computed class count
        // is sent to both.
        PropertySender.connectAndUpdate(classesAdapter.getModel("classes"),
                                        histogramAdapter.getEqualCountBreaks(),
                                        "classes");

        final ValueModel breaksModel = histogramAdapter.getModel("breaks");
        // Each panel's "visible" property is driven by a converter over the same breaks model,
        // each tested against a different breaks class.
        PropertySender.connectAndUpdate(new IsAssignableFromConverter(breaksModel, DefaultBreaks.class), getPanelDefaultBreaks(), "visible");
        PropertySender.connectAndUpdate(new IsAssignableFromConverter(breaksModel, EqualIntervalBreaks.class), getPanelEqualIntervalBreaks(), "visible");
        PropertySender.connectAndUpdate(new IsAssignableFromConverter(breaksModel, EqualCountBreaks.class), getPanelEqualCountBreaks(), "visible");
        PropertySender.connectAndUpdate(new IsAssignableFromConverter(breaksModel, CustomizedBreaks.class), getPanelCustomizedBreaks(), "visible");
    }

    private JComboBox getComboBoxDistribution() {
        if (comboBoxDistribution == null) {
            comboBoxDistribution = new JComboBox();
            // The items are Breaks objects, drawn by BreaksListCellRenderer.
            comboBoxDistribution.setRenderer(new BreaksListCellRenderer());
        }
        return comboBoxDistribution;
    }

    private JLabel getLabelDistribution() {
        if (labelDistribution == null) {
            labelDistribution = new JLabel(UtilLocale.getUtilString("Distribution.text"));
        }
        return labelDistribution;
    }

    private JPanelCustomizedBreaks getPanelCustomizedBreaks() {
        if (panelCustomizedBreaks == null) {
            panelCustomizedBreaks = new JPanelCustomizedBreaks();
        }
        return panelCustomizedBreaks;
    }

    private JPanelDefaultBreaks getPanelDefaultBreaks() {
        if (panelDefaultBreaks == null) {
            panelDefaultBreaks = new JPanelDefaultBreaks();
        }
        return panelDefaultBreaks;
    }

    private JPanelClassesBreaks getPanelEqualCountBreaks() {
        if (panelEqualCountBreaks == null) {
            panelEqualCountBreaks = new JPanelClassesBreaks();
        }
        return panelEqualCountBreaks;
    }

    private JPanelClassesBreaks getPanelEqualIntervalBreaks() {
        if (panelEqualIntervalBreaks == null) {
            panelEqualIntervalBreaks = new JPanelClassesBreaks();
        }
        return panelEqualIntervalBreaks;
    }

    private void initialize() {
        // The cast holds because a JPanel's default layout is FlowLayout.
        FlowLayout flowLayout = (FlowLayout) getLayout();
        flowLayout.setAlignment(FlowLayout.LEFT);

        add(getLabelDistribution());
        add(getComboBoxDistribution());
        // All four panels are added once. Which ones show is left to the visibility bindings set
        // up in bind.
        add(getPanelDefaultBreaks());
        add(getPanelEqualIntervalBreaks());
        add(getPanelEqualCountBreaks());
        add(getPanelCustomizedBreaks());
    }
}
