/*
 * Lightweight reference to the ContentLengthExceededHandler bean. It exposes the bean's type names
 * and annotation metadata, and builds the full definition only when load is called.
 */
package org.seldario.http.server.exceptions;

import org.seldario.context.AbstractBeanDefinitionReference;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.inject.BeanDefinition;

public class $ContentLengthExceededHandlerDefinitionClass extends AbstractBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new $ContentLengthExceededHandlerDefinitionClass$$AnnotationMetadata();
    }

    public $ContentLengthExceededHandlerDefinitionClass() {
        // The first name is the bean type and the second is the definition class, both fully
        // qualified.
        super("org.seldario.http.server.exceptions.ContentLengthExceededHandler", "org.seldario.http.server.exceptions.$ContentLengthExceededHandlerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call returns a new definition object.
        return new $ContentLengthExceededHandlerDefinition();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
