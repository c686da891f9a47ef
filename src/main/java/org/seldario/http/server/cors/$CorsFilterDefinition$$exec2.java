/*
 * Wraps CorsFilter.handleResponse(HttpRequest, MutableHttpResponse) as an executable method. The
 * constructor resolves it by name and parameter types and records request and response, each with
 * type argument B of Object. invokeInternal casts the target to CorsFilter and the first two array
 * slots to the parameter types, makes the call and returns null.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;

public class $CorsFilterDefinition$$exec2 extends AbstractExecutableMethod {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec2$$AnnotationMetadata();

@Override
public AnnotationMetadata getAnnotationMetadata() {
return $ANNOTATION_METADATA;
}
/**
 * Default constructor.
 */
public $CorsFilterDefinition$$exec2() {
// The positions 0 and 1 in these descriptions must stay aligned with the indexes read in
// invokeInternal. Changing the method's signature means updating the three lookups and the casts
// together.
super(
    ReflectionUtils.getRequiredMethod(CorsFilter.class, "handleResponse", org.seldario.http.HttpRequest.class,org.seldario.http.MutableHttpResponse.class),
    null,
    new Argument[]{
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "handleResponse", org.seldario.http.HttpRequest.class,org.seldario.http.MutableHttpResponse.class), "request", 0, null, Argument.of(Object.class, "B")), 
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "handleResponse", org.seldario.http.HttpRequest.class,org.seldario.http.MutableHttpResponse.class), "response", 1, null, Argument.of(Object.class, "B")) 
    }
);
}


@Override
public Object invokeInternal(Object instance, Object[] args) {
    ((CorsFilter) instance).handleResponse(
          (org.seldario.http.HttpRequest) args[0], (org.seldario.http.MutableHttpResponse) args[1]
    );
    // Whatever handleResponse does, the wrapper hands back null.
    return null;
}
}
