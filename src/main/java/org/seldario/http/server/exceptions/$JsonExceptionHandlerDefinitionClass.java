/*
 * Refers to the JsonExceptionHandler bean by name and exposes its annotation metadata, building
 * the full definition only when load is called.
 */
package org.seldario.http.server.exceptions;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

public class $JsonExceptionHandlerDefinitionClass extends AbstractBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new $JsonExceptionHandlerDefinitionClass$$AnnotationMetadata();
    }

    public $JsonExceptionHandlerDefinitionClass() {
        // The bean type name comes first and the definition class name second, both fully
        // qualified.
        super("org.seldario.http.server.exceptions.JsonExceptionHandler", "org.seldario.http.server.exceptions.$JsonExceptionHandlerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // A new definition object is returned on each call.
        return new $JsonExceptionHandlerDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
