package org.util.jgoodies.binding.converter;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

/**
 * Read-only: true when the subject's value is non-null and its class is assignable from the type.
 */
public class IsAssignableFromConverter extends AbstractConverter {

    private final Class<?> type;

    public IsAssignableFromConverter(final ValueModel subject, final Class<?> type) {
        super(subject);
        this.type = type;
    }

    @Override
    public Object convertFromSubject(final Object subjectValue) {
        return subjectValue != null && subjectValue.getClass().isAssignableFrom(type);
    }

    @Override
    public void setValue(final Object newValue) {
        throw new UnsupportedOperationException();
    }
}
