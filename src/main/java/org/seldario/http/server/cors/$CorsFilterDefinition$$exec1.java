/*
 * Wraps CorsFilter.doFilter(HttpRequest, ServerFilterChain) as an executable method that can be
 * called with an Object target and an Object array. The constructor resolves the Method by name
 * and parameter types and describes its result and its two parameters. invokeInternal casts the
 * target and the arguments, then calls doFilter directly without reflection. The annotation
 * metadata is one static instance shared by every object of this class.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.http.MutableHttpResponse;

public class $CorsFilterDefinition$$exec1 extends AbstractExecutableMethod {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec1$$AnnotationMetadata();

@Override
public AnnotationMetadata getAnnotationMetadata() {
return $ANNOTATION_METADATA;
}
/**
 * Default constructor.
 */
public $CorsFilterDefinition$$exec1() {
// The result is described as a MutableHttpResponse named T with type argument B of Object. The
// request parameter also carries B as Object, while chain has no type argument. Positions 0 and 1
// must match the indexes that invokeInternal reads.
super(
    ReflectionUtils.getRequiredMethod(CorsFilter.class, "doFilter", org.seldario.http.HttpRequest.class,org.seldario.http.filter.HttpServerFilter.ServerFilterChain.class),
    new Argument[]{
        Argument.of(MutableHttpResponse.class, "T", Argument.of(Object.class, "B"))
    },
    new Argument[]{
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "doFilter", org.seldario.http.HttpRequest.class,org.seldario.http.filter.HttpServerFilter.ServerFilterChain.class), "request", 0, null, Argument.of(Object.class, "B")), 
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "doFilter", org.seldario.http.HttpRequest.class,org.seldario.http.filter.HttpServerFilter.ServerFilterChain.class), "chain", 1, null, null) 
    }
);
}


@Override
public Object invokeInternal(Object instance, Object[] args) {
    // The instance must be a CorsFilter, and args needs at least two elements: the request at
    // index 0 and the chain at index 1. A wrong type throws ClassCastException, and a shorter
    // array throws ArrayIndexOutOfBoundsException.
    return ((CorsFilter) instance).doFilter(
          (org.seldario.http.HttpRequest) args[0], (org.seldario.http.filter.HttpServerFilter.ServerFilterChain) args[1]
    );
}
}
