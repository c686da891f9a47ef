/*
 * Wraps the one-parameter CorsFilter.setVary(MutableHttpResponse) as an executable method. The
 * constructor resolves it and records response at position 0 with type argument B of Object.
 * invokeInternal casts args[0], makes the call and returns null.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.http.MutableHttpResponse;

public class $CorsFilterDefinition$$exec6 extends AbstractExecutableMethod {
    /**
     * Built once when the class loads and returned by getAnnotationMetadata for every instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec6$$AnnotationMetadata();

@Override
public AnnotationMetadata getAnnotationMetadata() {
return $ANNOTATION_METADATA;
}
/**
 * Default constructor.
 */
public $CorsFilterDefinition$$exec6() {
super(
    ReflectionUtils.getRequiredMethod(CorsFilter.class, "setVary", MutableHttpResponse.class),
    null,
    new Argument[]{
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "setVary", MutableHttpResponse.class), "response", 0, null, Argument.of(Object.class, "B")) 
    }
);
}


@Override
public Object invokeInternal(Object instance, Object[] args) {
    ((CorsFilter) instance).setVary(
          (MutableHttpResponse) args[0]
    );
    // The wrapper always returns null.
    return null;
}
}
