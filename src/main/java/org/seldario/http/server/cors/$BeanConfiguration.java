/*
 * Describes the org.seldario.http.server.cors package as a bean configuration with fixed
 * annotation metadata.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractBeanConfiguration;
import org.seldario.core.annotation.AnnotationMetadata;

public class $BeanConfiguration extends AbstractBeanConfiguration {
    /**
     * Created once when the class loads. Every getAnnotationMetadata call returns this same
     * object, so all instances share it.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $BeanConfiguration$$AnnotationMetadata();

/**
 * Default constructor.
 */
    public $BeanConfiguration() {
        super("org.seldario.http.server.cors");
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
