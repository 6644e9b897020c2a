/*
 * A number-of-bins row that only displays the computed class count. Its text field is bound to the
 * "classes" model of a HistogramClassesAdapter.
 */
package org.util.swing.r.histogram;

import com.jgoodies.binding.adapter.Bindings;

import javax.swing.JFormattedTextField;

public class JPanelDefaultBreaks extends JPanelNumberOfBins {

    private JFormattedTextField formattedTextFieldClasses;

    public JPanelDefaultBreaks() {
        initialize();
    }

    public void bind(final HistogramClassesAdapter histogramClassesAdapter) {
        Bindings.bind(getFormattedTextFieldClasses(), histogramClassesAdapter.getModel("classes"));
    }

    private void initialize() {
        this.add(getFormattedTextFieldClasses());
    }

    private JFormattedTextField getFormattedTextFieldClasses() {
        if (formattedTextFieldClasses == null) {
            formattedTextFieldClasses = new JFormattedTextField();
            // The field is neither editable nor focusable, so it mirrors the computed value and
            // the user cannot change it.
            formattedTextFieldClasses.setEditable(false);
            formattedTextFieldClasses.setFocusable(false);
            // Sized to two columns, enough for a one- or two-digit count.
            formattedTextFieldClasses.setColumns(2);
        }
        return formattedTextFieldClasses;
    }
}
