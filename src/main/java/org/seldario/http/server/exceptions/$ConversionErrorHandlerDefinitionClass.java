/*
 * Names the ConversionErrorHandler bean and its definition class and exposes their shared
 * annotation metadata. It creates the full definition only through load.
 */
package org.seldario.http.server.exceptions;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

public class $ConversionErrorHandlerDefinitionClass extends AbstractBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new $ConversionErrorHandlerDefinitionClass$$AnnotationMetadata();
    }

    public $ConversionErrorHandlerDefinitionClass() {
        // The first argument is the bean type name and the second the definition class name, both
        // fully qualified.
        super("org.seldario.http.server.exceptions.ConversionErrorHandler", "org.seldario.http.server.exceptions.$ConversionErrorHandlerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Returns a fresh definition on every call.
        return new $ConversionErrorHandlerDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
