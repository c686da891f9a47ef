/*
 * Points to CorsOriginConverter and its definition by class-name strings and keeps their metadata
 * static. The definition class and its constructor lookup initialize only when load first runs,
 * and each load call returns a fresh definition.
 */
package org.seldario.http.server.cors;

public class $CorsOriginConverterDefinitionClass extends org.seldario.context.AbstractBeanDefinitionReference {
    public static final org.seldario.core.annotation.AnnotationMetadata $ANNOTATION_METADATA = new $CorsOriginConverterDefinitionClass$$AnnotationMetadata();
            
    public $CorsOriginConverterDefinitionClass() {
        super(
        "org.seldario.http.server.cors.CorsOriginConverter",
        "org.seldario.http.server.cors.$CorsOriginConverterDefinition"
        );
    }
            
    public org.seldario.inject.BeanDefinition load() {
        return new $CorsOriginConverterDefinition();
    }
    
    public org.seldario.core.annotation.AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
