/*
 * Decides, from a package's Requires annotation and the context's properties, whether the beans of
 * that package are loaded. DefaultBeanContext.start asks every configuration isEnabled before it
 * loads any definition, and skips the definitions whose package equals a disabled configuration's
 * package name.
 */
package org.seldario.context;

import org.seldario.context.annotation.Requires;
import org.seldario.core.annotation.AnnotationMetadata;

/**
 * The configuration of a package's beans: when its Requires does not hold, none of the package's
 * beans is loaded.
 */
public abstract class AbstractBeanConfiguration {

    /**
     * Held as a name because AnnotationMetadata looks annotations up by name, not by class.
     */
    private static final String REQUIRES = Requires.class.getName();

    private final String packageName;

    /**
     * The name must equal the package part of a bean's type name exactly, as start compares them
     * with equals, so sub-packages are not covered.
     */
    protected AbstractBeanConfiguration(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public abstract AnnotationMetadata getAnnotationMetadata();

    /**
     * Whether the Requires property is present with the required value as text, or there is no
     * Requires.
     */
    public boolean isEnabled(DefaultBeanContext context) {
        AnnotationMetadata metadata = getAnnotationMetadata();
        if (!metadata.hasAnnotation(REQUIRES)) {
            return true;
        }
        // The property is looked up by the name held in the Requires member property; when it is
        // absent the value is null and the package is disabled.
        Object value = context.properties.get(metadata.getValue(REQUIRES, "property").orElse(""));
        // Comparing String.valueOf(value) lets a non-text property match, so Boolean.TRUE matches
        // the value true; the match is case-sensitive, so TRUE does not.
        return value != null && metadata.getValue(REQUIRES, "value").filter(String.valueOf(value)::equals).isPresent();
    }
}
