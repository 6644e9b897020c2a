/*
 * Builds a formatter for bounded integer input in text fields and spinners.
 */
package org.util.swing.text;

import java.text.NumberFormat;

import javax.swing.JFormattedTextField.AbstractFormatter;
import javax.swing.text.NumberFormatter;

public final class NumberFormatterUtils {

    private NumberFormatterUtils() {
    }

    /**
     * Formats integers without grouping, accepting only values from min to max.
     */
    public static AbstractFormatter getUnsignedIntegerFormatter(final Class<?> valueClass, final int min, final int max) {
        final NumberFormat numberFormat = NumberFormat.getIntegerInstance();
        // Without grouping, 12000 shows as 12000 rather than with a locale separator, as in
        // 12,000.
        numberFormat.setGroupingUsed(false);
        final NumberFormatter numberFormatter = new NumberFormatter(numberFormat);
        numberFormatter.setValueClass(valueClass);
        // With min 1 and max 10, typing 12 is refused as outside the range.
        numberFormatter.setMinimum(min);
        numberFormatter.setMaximum(max);
        return numberFormatter;
    }
}
