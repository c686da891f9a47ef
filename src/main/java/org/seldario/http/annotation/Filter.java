/*
 * Marks a class as a singleton HTTP filter whose methods get invokers, bound to the path patterns
 * it names.
 */
package org.seldario.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Singleton;

import org.seldario.context.annotation.Executable;

/**
 * A singleton HTTP filter for the requests whose paths match the patterns.
 */
@Singleton
@Executable
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Filter {

    /**
     * Several patterns may be given; the filter applies to a request whose path matches any of
     * them.
     */
    String[] value();
}
