package org.seldario.core.annotation;

import java.util.Optional;

/**
 * The annotations of a bean, a method or a package, read by their names, so that nothing needs
 * the annotation classes themselves.
 */
public interface AnnotationMetadata {

    /**
     * Whether the annotation stands on the element, declared or inherited.
     */
    boolean hasAnnotation(String annotation);

    /**
     * Whether the annotation stands on the element, or on one of its annotations as a stereotype.
     */
    boolean hasStereotype(String annotation);

    /**
     * The value of an annotation's member, looked for among the annotations and then among the
     * stereotypes.
     */
    Optional<Object> getValue(String annotation, String member);
}
