/*
 * Wraps CorsFilter.setAllowCredentials(CorsOriginConfiguration, MutableHttpResponse) so a caller
 * holding only an Object target and an Object array can invoke it. The constructor resolves the
 * method and names the parameters config and response. invokeInternal does the casts, calls the
 * method directly and returns null.
 */
package org.seldario.http.server.cors;

import org.seldario.context.AbstractExecutableMethod;
import org.seldario.core.annotation.AnnotationMetadata;
import org.seldario.core.reflect.ReflectionUtils;
import org.seldario.core.type.Argument;
import org.seldario.http.MutableHttpResponse;

public class $CorsFilterDefinition$$exec4 extends AbstractExecutableMethod {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $CorsFilterDefinition$$exec4$$AnnotationMetadata();

@Override
public AnnotationMetadata getAnnotationMetadata() {
return $ANNOTATION_METADATA;
}
/**
 * Default constructor.
 */
public $CorsFilterDefinition$$exec4() {
// No result description is passed. Only response carries the type argument B of Object. The same
// method name and parameter types are repeated in each lookup and in invokeInternal's casts, so a
// signature change must touch all of them together.
super(
    ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowCredentials", CorsOriginConfiguration.class,MutableHttpResponse.class),
    null,
    new Argument[]{
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowCredentials", CorsOriginConfiguration.class,MutableHttpResponse.class), "config", 0, null, null), 
        Argument.of(ReflectionUtils.getRequiredMethod(CorsFilter.class, "setAllowCredentials", CorsOriginConfiguration.class,MutableHttpResponse.class), "response", 1, null, Argument.of(Object.class, "B")) 
    }
);
}


@Override
public Object invokeInternal(Object instance, Object[] args) {
    ((CorsFilter) instance).setAllowCredentials(
          (CorsOriginConfiguration) args[0], (MutableHttpResponse) args[1]
    );
    // The wrapper always yields null to its caller.
    return null;
}
}
