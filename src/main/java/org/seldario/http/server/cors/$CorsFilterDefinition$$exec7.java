/*
 * Exposes CorsFilter.setOrigin as a callable method object: the constructor describes the
 * reflected method and its two parameters, and invokeInternal casts the target and the argument
 * array back to their types and calls the method directly. The metadata field is static, so every
 * object of this class shares one instance.
 */
package org.seldario.http.server.cors;

public class $CorsFilterDefinition$$exec7 extends org.seldario.context.AbstractExecutableMethod {
    
    public static final org.seldario.core.annotation.AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec7$$AnnotationMetadata();
    public org.seldario.core.annotation.AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
    
    public $CorsFilterDefinition$$exec7() {
        // Parameter names "origin" and "response" are bound to positions 0 and 1, which is the
        // order invokeInternal reads values in.
        super(
          org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setOrigin", String.class, org.seldario.http.MutableHttpResponse.class), 
          null,
          new org.seldario.core.type.Argument<?>[]{
            org.seldario.core.type.Argument.of(org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setOrigin", String.class, org.seldario.http.MutableHttpResponse.class), "origin", 0, null, null),
            org.seldario.core.type.Argument.of(org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setOrigin", String.class, org.seldario.http.MutableHttpResponse.class), "response", 1, null, null)
          }
        );
    }
                    
    @Override
    @SuppressWarnings("unchecked")
    public Object invokeInternal(Object target, Object[] values){
        ((CorsFilter)target).setOrigin(
            (String)values[0],
            (org.seldario.http.MutableHttpResponse)values[1]
        );
        // The call's result is not passed back; null is returned instead.
        return null;
    }
}
