/*
 * Wraps the one-parameter CorsFilter.handleRequest(HttpRequest) as an executable method. Its
 * result is described as a MutableHttpResponse named T with type argument B of Object.
 * invokeInternal casts args[0] to HttpRequest and passes the method's result back to the caller.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.http.MutableHttpResponse;

public class $CorsFilterDefinition$$exec3 extends AbstractExecutableMethod {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec3$$AnnotationMetadata();

@Override
public AnnotationMetadata getAnnotationMetadata() {
return $ANNOTATION_METADATA;
}
/**
 * Default constructor.
 */
public $CorsFilterDefinition$$exec3() {
// The single request parameter sits at position 0 with no type argument. That position matches the
// one index invokeInternal reads.
super(
    ReflectionUtils.getRequiredMethod(CorsFilter.class, "handleRequest", org.seldario.http.HttpRequest.class),
    new Argument[]{
        Argument.of(MutableHttpResponse.class, "T", Argument.of(Object.class, "B"))
    },
    new Argument[]{
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "handleRequest", org.seldario.http.HttpRequest.class), "request", 0, null, null) 
    }
);
}


@Override
public Object invokeInternal(Object instance, Object[] args) {
    // The value from handleRequest is returned unchanged, so a null result reaches the caller as
    // null.
    return ((CorsFilter) instance).handleRequest(
          (org.seldario.http.HttpRequest) args[0]
    );
}
}
