/*
 * Gives a spinner a new model and a formatter for its text field.
 */
package org.util.swing.spinner;

import javax.swing.JFormattedTextField.AbstractFormatter;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.text.DefaultFormatterFactory;

public final class SpinnerBindingUtils {

    private SpinnerBindingUtils() {
    }

    /**
     * Sets the spinner's model, then the formatter of its editor.
     */
    public static void bindSpinner(final JSpinner spinner, final SpinnerModel spinnerModel, final AbstractFormatter formatter) {
        // The model goes first because setting it can replace the default editor; the editor must
        // be a DefaultEditor or the cast fails.
        spinner.setModel(spinnerModel);
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setFormatterFactory(new DefaultFormatterFactory(formatter));
    }
}
