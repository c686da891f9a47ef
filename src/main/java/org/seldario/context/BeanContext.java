/*
 * Lookup by type of beans, the collection of beans of a type and the definition of the single bean
 * of a type.
 */
package org.seldario.context;

import java.util.Collection;
import java.util.Optional;

import org.seldario.inject.BeanDefinition;

public interface BeanContext {

    /**
     * @throws java.util.NoSuchElementException when no bean, or more than one, is of the type
     */
    <T> T getBean(Class<T> type);

    <T> Collection<T> getBeansOfType(Class<T> type);

    <T> Optional<BeanDefinition<T>> findBeanDefinition(Class<T> type);
}
