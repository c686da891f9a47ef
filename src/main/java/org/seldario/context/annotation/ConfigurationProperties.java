/*
 * Marks a class as a singleton configuration bean whose prefix comes from its value through the
 * ConfigurationReader stereotype.
 */
package org.seldario.context.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Singleton;

/**
 * A singleton whose fields are bound from the properties under the prefix: the value, after the
 * prefix of an enclosing configuration class and a dot.
 */
@Singleton
@ConfigurationReader
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigurationProperties {

    /**
     * Joined after the enclosing class's prefix, so value b inside a class with prefix a reads
     * a.b.
     */
    String value();
}
