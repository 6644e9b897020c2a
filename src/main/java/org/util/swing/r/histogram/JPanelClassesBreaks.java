/*
 * A number-of-bins row with a spinner for the class count of equal-interval and equal-count
 * breaks. bind ties the spinner to an adapter's "classes" property. The spinner is limited to 1 to
 * 15 in steps of 1, with a matching integer formatter.
 */
package org.util.swing.r.histogram;

import com.jgoodies.binding.adapter.SpinnerAdapterFactory;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

import org.util.r.histogram.breaks.ClassesBreaks;
import org.util.swing.r.histogram.breaks.AbstractClassesAdapter;
import org.util.swing.spinner.SpinnerBindingUtils;
import org.util.swing.text.NumberFormatterUtils;

public class JPanelClassesBreaks extends JPanelNumberOfBins {

    private JSpinner spinnerClasses;

    public JPanelClassesBreaks() {
        // Runs after the JPanelNumberOfBins constructor has added its label, so the spinner
        // appears to the right of it. This call is dispatched to a subclass override if there is
        // one.
        initialize();
    }

    public void bind(AbstractClassesAdapter<? extends ClassesBreaks> classesAdapter) {
        // Arguments are default 5, minimum 1, maximum 15 and step 1. The default is the value the
        // JGoodies number adapter falls back on.
        final SpinnerModel modelClasses = SpinnerAdapterFactory.createNumberAdapter(classesAdapter.getModel("classes"), 5, 1, 15, 1);
        // Uses the same 1 to 15 bounds as the spinner model, so typing and stepping cover one
        // range.
        final JFormattedTextField.AbstractFormatter classesFormat = NumberFormatterUtils.getUnsignedIntegerFormatter(Integer.class, 1, 15);
        SpinnerBindingUtils.bindSpinner(getSpinnerClasses(), modelClasses, classesFormat);
    }

    private JSpinner getSpinnerClasses() {
        if (spinnerClasses == null) {
            spinnerClasses = new JSpinner();
        }
        return spinnerClasses;
    }

    protected void initialize() {
        add(getSpinnerClasses());
    }
}
