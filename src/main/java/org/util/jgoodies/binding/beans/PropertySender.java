package org.util.jgoodies.binding.beans;

import com.jgoodies.binding.value.ValueModel;

import org.springframework.beans.BeanWrapperImpl;

/**
 * One-way connection from a value model to a bean property, which need not be observable.
 */
public final class PropertySender {

    private PropertySender() {
    }

    /**
     * Writes the model's value into the bean's property now and on every change.
     */
    public static void connectAndUpdate(final ValueModel valueModel, final Object bean, final String property) {
        final BeanWrapperImpl beanWrapper = new BeanWrapperImpl(bean);
        beanWrapper.setPropertyValue(property, valueModel.getValue());
        valueModel.addValueChangeListener(evt -> beanWrapper.setPropertyValue(property, evt.getNewValue()));
    }
}
