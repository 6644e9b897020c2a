/*
 * Gives a read-only value of one R property from a value model holding an R installation, obtained
 * by running that installation's binary each time the subject is converted.
 */
package org.util.r2.property;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import org.util.r2.R;
import org.util.r2.exception.RException;

/**
 * Read-only: the value of a property of the R held by the subject.
 */
public class RPropertyConverter extends AbstractConverter {

    private final RProperty rProperty;

    public RPropertyConverter(final ValueModel rModel, final RProperty rProperty) {
        super(rModel);
        this.rProperty = rProperty;
    }

    @Override
    public Object convertFromSubject(final Object subjectValue) {
        try {
            return subjectValue != null ? ((R) subjectValue).getProperty(rProperty) : null;
        } catch (RException rException) {
            // convertFromSubject cannot throw a checked exception, so an R failure is rethrown
            // unchecked with its message.
            throw new IllegalStateException(rException.getMessage(), rException);
        }
    }

    @Override
    public void setValue(final Object newValue) {
        throw new UnsupportedOperationException();
    }
}
