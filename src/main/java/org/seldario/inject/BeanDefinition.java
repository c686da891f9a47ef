/*
 * The contract a bean context reads to learn about a bean. The test finds setMaxAge with
 * long.class and MutableHttpResponse.class, then invokes it on the filter.
 */
package org.seldario.inject;

import java.util.Optional;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;

/**
 * Describes a bean: its type, its scope, its annotations and its executable methods.
 */
public interface BeanDefinition<T> {

    Class<T> getBeanType();

    boolean isSingleton();

    /**
     * The annotation metadata; for configuration beans, a generated $$AnnotationMetadata subclass
     * of DefaultAnnotationMetadata serves it.
     */
    AnnotationMetadata getAnnotationMetadata();

    /**
     * The executable method of that name whose parameter types are exactly the given ones.
     */
    Optional<AbstractExecutableMethod> findMethod(String name, Class<?>... argumentTypes);
}
