/*
 * The constructor binds the reflected method's two parameters to positions 0 and 1, and
 * invokeInternal unpacks an argument array in that order onto a CorsFilter target. Metadata comes
 * from a static instance shared by all objects of this class.
 */
package org.seldario.http.server.cors;

/**
 * Invoker for CorsFilter.setAllowHeaders(List, MutableHttpResponse). The first parameter is named
 * "allowHeaders".
 */
public class $CorsFilterDefinition$$exec9 extends org.seldario.context.AbstractExecutableMethod {
    
    public static final org.seldario.core.annotation.AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec9$$AnnotationMetadata();
    public org.seldario.core.annotation.AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
    
    public $CorsFilterDefinition$$exec9() {
        super(
          org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowHeaders", java.util.List.class, org.seldario.http.MutableHttpResponse.class), 
          null,
          new org.seldario.core.type.Argument<?>[]{
            org.seldario.core.type.Argument.of(org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowHeaders", java.util.List.class, org.seldario.http.MutableHttpResponse.class), "allowHeaders", 0, null, null),
            org.seldario.core.type.Argument.of(org.seldario.core.reflect.ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowHeaders", java.util.List.class, org.seldario.http.MutableHttpResponse.class), "response", 1, null, null)
          }
        );
    }
                    
    /**
     * The cast to raw List checks only that values[0] is a List, because element types are erased;
     * a list of the wrong element type passes here and fails only later, when its elements are
     * read as another type. Null passes every cast unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invokeInternal(Object target, Object[] values){
        ((CorsFilter)target).setAllowHeaders(
            (java.util.List)values[0],
            (org.seldario.http.MutableHttpResponse)values[1]
        );
        return null;
    }
}
