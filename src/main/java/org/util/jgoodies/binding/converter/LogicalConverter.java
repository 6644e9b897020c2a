/*
 * Keeps one Boolean that combines the values of several value models. The constructor subscribes
 * one shared listener to each model and folds their current values. Every later change refolds all
 * of them and fires the old and new results. release unsubscribes the listener, after which the
 * value stays as it was.
 */
package org.util.jgoodies.binding.converter;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeListener;

import net.sf.jga.fn.BinaryFunctor;

/**
 * Read-only value folding the Boolean values of all models with a functor; it follows every change
 * of them until released.
 */
public class LogicalConverter extends AbstractValueModel {

    private final BinaryFunctor<Boolean, Boolean, Boolean> functor;
    private final ImmutableList<ValueModel> valueModels;
    /**
     * One listener instance is shared, so release removes exactly what the constructor added.
     */
    private final PropertyChangeListener valueChangeHandler = evt -> update();
    private Boolean value;

    public LogicalConverter(final BinaryFunctor<Boolean, Boolean, Boolean> functor, final Iterable<ValueModel> valueModels) {
        this.functor = functor;
        this.valueModels = ImmutableList.copyOf(valueModels);
        for (ValueModel valueModel : this.valueModels) {
            valueModel.addValueChangeListener(valueChangeHandler);
        }
        value = fold();
    }

    private Boolean fold() {
        Boolean result = null;
        for (ValueModel valueModel : valueModels) {
            final Boolean modelValue = (Boolean) valueModel.getValue();
            // The first value seeds the fold, so models a, b, c give fn(fn(a, b), c); no models
            // give null.
            result = result == null ? modelValue : functor.fn(result, modelValue);
        }
        return result;
    }

    private void update() {
        final Boolean oldValue = value;
        value = fold();
        fireValueChange(oldValue, value);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(final Object newValue) {
        throw new UnsupportedOperationException();
    }

    public void release() {
        for (ValueModel valueModel : valueModels) {
            valueModel.removeValueChangeListener(valueChangeHandler);
        }
    }
}
