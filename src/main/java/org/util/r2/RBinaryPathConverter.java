/*
 * Read-only view of the binary path string of the R held by the subject, following the subject's
 * changes.
 */
package org.util.r2;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

/**
 * Read-only: the binary's path of the R held by the subject.
 */
public class RBinaryPathConverter extends AbstractConverter {

    public RBinaryPathConverter(final ValueModel rModel) {
        super(rModel);
    }

    @Override
    public Object convertFromSubject(final Object subjectValue) {
        // An empty subject gives null rather than an error.
        return subjectValue != null ? ((R) subjectValue).getBinary().getPath() : null;
    }

    @Override
    public void setValue(final Object newValue) {
        throw new UnsupportedOperationException();
    }
}
