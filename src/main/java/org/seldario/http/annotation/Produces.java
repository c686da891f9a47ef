/*
 * Declares an annotation kept at runtime, so the framework can read it from a bean class by
 * reflection.
 */
package org.seldario.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The media types of the bodies that a bean answers with; none given leaves them to the server.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Produces {

    String[] value() default {};
}
