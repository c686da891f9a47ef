/*
 * Wraps CorsFilter.setMaxAge(long, MutableHttpResponse) so it can be called with an Object target
 * and an Object array. The constructor resolves the method and names its parameters maxAge and
 * response. invokeInternal calls the method directly and always returns null.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.http.MutableHttpResponse;

public class $CorsFilterDefinition$$exec10 extends AbstractExecutableMethod {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec10$$AnnotationMetadata();

@Override
public AnnotationMetadata getAnnotationMetadata() {
return $ANNOTATION_METADATA;
}
/**
 * Default constructor.
 */
public $CorsFilterDefinition$$exec10() {
// No result description is passed, and neither parameter gets a type argument.
super(
    ReflectionUtils.getRequiredMethod(CorsFilter.class, "setMaxAge", long.class,MutableHttpResponse.class),
    null,
    new Argument[]{
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "setMaxAge", long.class,MutableHttpResponse.class), "maxAge", 0, null, null), 
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "setMaxAge", long.class,MutableHttpResponse.class), "response", 1, null, null) 
    }
);
}


/**
 * args[0] is cast to Long and then unboxed to long. A null maxAge therefore throws
 * NullPointerException, and an Integer value throws ClassCastException.
 */
@Override
public Object invokeInternal(Object instance, Object[] args) {
    ((CorsFilter) instance).setMaxAge(
          (Long) args[0], (MutableHttpResponse) args[1]
    );
    // Callers get null back regardless of what the call does.
    return null;
}
}
