/*
 * Looks up the R registered under the name R in the bean provider, turning a missing bean into an
 * absent Guava Optional.
 */
package org.util.r2;

import com.google.common.base.Optional;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.util.spring.BeanProvider;

public final class RUtils {

    private RUtils() {
    }

    /**
     * The bean "R", absent when none is registered.
     */
    public static Optional<R> getOptionalR() {
        try {
            return Optional.of(BeanProvider.getBean("R", R.class));
        } catch (NoSuchBeanDefinitionException exception) {
            return Optional.absent();
        }
    }
}
