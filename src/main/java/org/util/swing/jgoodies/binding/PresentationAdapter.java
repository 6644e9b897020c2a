package org.util.swing.jgoodies.binding;

import com.jgoodies.binding.value.ValueModel;

/**
 * Presentation models over a bean of type B.
 */
public interface PresentationAdapter<B> {

    ValueModel getModel(String propertyName);

    Object getValue(String propertyName);

    void release();
}
