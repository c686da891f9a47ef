/*
 * Exposes CorsFilter.setAllowMethods as a callable method object: the constructor describes the
 * reflected method and its HttpMethod and response parameters, and invokeInternal casts the target
 * and arguments back and calls the method directly. The static metadata field is built once, when
 * the class initializes, and all instances share it.
 */
package org.seldario.http.server.cors;

public class $CorsFilterDefinition$$exec8 extends org.seldario.context.AbstractExecutableMethod {
    
    public static final org.seldario.core.annotation.AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec8$$AnnotationMetadata();
    public org.seldario.core.annotation.AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
    
    public $CorsFilterDefinition$$exec8() {
        // Names "method" and "response" are tied to positions 0 and 1, the order invokeInternal
        // indexes values in; if only one side were reordered, each value would reach a cast to the
        // wrong type and throw ClassCastException.
        super(
          org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowMethods", org.seldario.http.HttpMethod.class, org.seldario.http.MutableHttpResponse.class), 
          null,
          new org.seldario.core.type.Argument<?>[]{
            org.seldario.core.type.Argument.of(org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowMethods", org.seldario.http.HttpMethod.class, org.seldario.http.MutableHttpResponse.class), "method", 0, null, null),
            org.seldario.core.type.Argument.of(org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowMethods", org.seldario.http.HttpMethod.class, org.seldario.http.MutableHttpResponse.class), "response", 1, null, null)
          }
        );
    }
                    
    @Override
    @SuppressWarnings("unchecked")
    public Object invokeInternal(Object target, Object[] values){
        ((CorsFilter)target).setAllowMethods(
            (org.seldario.http.HttpMethod)values[0],
            (org.seldario.http.MutableHttpResponse)values[1]
        );
        return null;
    }
}
