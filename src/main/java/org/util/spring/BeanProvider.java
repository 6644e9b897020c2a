package org.util.spring;

import org.springframework.beans.factory.support.DefaultListableBeanFactory;

/**
 * Static access to the one bean factory of the application.
 */
public final class BeanProvider {

    private static final DefaultListableBeanFactory BEAN_FACTORY = new DefaultListableBeanFactory();

    private BeanProvider() {
    }

    /**
     * Throws Spring's NoSuchBeanDefinitionException when no bean has that name.
     */
    public static <T> T getBean(final String name, final Class<T> type) {
        return BEAN_FACTORY.getBean(name, type);
    }

    public static void registerSingleton(final String name, final Object bean) {
        BEAN_FACTORY.registerSingleton(name, bean);
    }
}
