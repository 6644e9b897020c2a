/*
 * Compares each break with the one before it and collects one error for each position that does
 * not rise, naming both breaks by their labels.
 */
package org.util.r.histogram.breaks;

import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;

import java.util.List;

import org.util.i18n.UtilLocale;

/**
 * Each break must be greater than the one before.
 */
public class CustomBreaksValidator {

    private final Iterable<String> labels;

    public CustomBreaksValidator(final Iterable<String> labels) {
        this.labels = labels;
    }

    public ValidationResult validate(final List<Double> breaks) {
        final ValidationResult validationResult = new ValidationResult();
        for (int i = 1; i < breaks.size(); i++) {
            // The comparison is negated so that a NaN break also fails; breaks 1, 3, 3 give one
            // error, for the third label.
            if (!(breaks.get(i) > breaks.get(i - 1))) {
                validationResult.addError(String.format(UtilLocale.getUtilString("NotGreaterThan.pattern"),
                        Iterables.get(labels, i), Iterables.get(labels, i - 1)));
            }
        }
        return validationResult;
    }
}
