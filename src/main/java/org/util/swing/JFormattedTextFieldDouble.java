/*
 * Text field whose formatter parses the default locale's number format into Double values and
 * commits each valid edit at once, so a bound model changes while typing.
 */
package org.util.swing;

import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Edits a Double, committing its value on each valid edit.
 */
public class JFormattedTextFieldDouble extends JFormattedTextField {

    public JFormattedTextFieldDouble() {
        final NumberFormatter numberFormatter = new NumberFormatter(NumberFormat.getNumberInstance());
        numberFormatter.setValueClass(Double.class);
        numberFormatter.setCommitsOnValidEdit(true);
        setFormatterFactory(new DefaultFormatterFactory(numberFormatter));
    }
}
