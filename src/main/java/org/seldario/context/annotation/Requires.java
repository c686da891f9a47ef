/*
 * Names a property and the text it must hold for the annotated package's or type's beans to be
 * loaded.
 */
package org.seldario.context.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The beans stand only when the property's value, as text, is the given value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface Requires {

    // The full property name, looked up as is in the context's properties.
    String property();

    // Compared case-sensitively with the property's value turned to text.
    String value();
}
