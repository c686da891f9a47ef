/*
 * Wraps CorsFilter.setExposeHeaders(List, MutableHttpResponse) so it can be called with an Object
 * target and an Object array, without reflection at call time. The exposedHeaders list is
 * described with element type String under type variable E, and response with B as Object.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.http.MutableHttpResponse;

public class $CorsFilterDefinition$$exec5 extends AbstractExecutableMethod {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec5$$AnnotationMetadata();

@Override
public AnnotationMetadata getAnnotationMetadata() {
return $ANNOTATION_METADATA;
}
/**
 * Default constructor.
 */
public $CorsFilterDefinition$$exec5() {
// No result description is passed. Position 0 is the header list and position 1 is the response,
// matching the indexes read in invokeInternal.
super(
    ReflectionUtils.getRequiredMethod(CorsFilter.class, "setExposeHeaders", java.util.List.class,MutableHttpResponse.class),
    null,
    new Argument[]{
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "setExposeHeaders", java.util.List.class,MutableHttpResponse.class), "exposedHeaders", 0, null, Argument.of(String.class, "E")), 
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "setExposeHeaders", java.util.List.class,MutableHttpResponse.class), "response", 1, null, Argument.of(Object.class, "B")) 
    }
);
}


/**
 * args[0] is cast to the raw List, so element types are not checked here. A list holding
 * non-String values passes this cast unchanged.
 */
@Override
public Object invokeInternal(Object instance, Object[] args) {
    ((CorsFilter) instance).setExposeHeaders(
          (java.util.List) args[0], (MutableHttpResponse) args[1]
    );
    // Callers get null back whatever the call does.
    return null;
}
}
