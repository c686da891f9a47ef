/*
 * Names CorsFilter and its definition as strings and keeps the metadata static, so reading it
 * never loads $CorsFilterDefinition. That class and its constructor lookup initialize only on the
 * first load call, and every call returns a new definition.
 */
package org.seldario.http.server.cors;

public class $CorsFilterDefinitionClass extends org.seldario.context.AbstractBeanDefinitionReference {
    public static final org.seldario.core.annotation.AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinitionClass$$AnnotationMetadata();
            
    public $CorsFilterDefinitionClass() {
        super(
        "org.seldario.http.server.cors.CorsFilter",
        "org.seldario.http.server.cors.$CorsFilterDefinition"
        );
    }
            
    public org.seldario.inject.BeanDefinition load() {
        return new $CorsFilterDefinition();
    }
    
    public org.seldario.core.annotation.AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
