/*
 * Computes two name sets once, in the constructor, and afterwards answers lookups from them.
 * Annotations are the declared names plus every key that has values. Stereotypes are a superset of
 * these, plus every stereotype name in the other arguments. A value lookup prefers the
 * annotation's own member map and falls back to the stereotype's.
 */
package org.seldario.inject.annotation;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.seldario.core.annotation.AnnotationMetadata;

/**
 * AnnotationMetadata from the names and values that the generated {@code $$AnnotationMetadata}
 * classes pass. Any argument may be null.
 */
public class DefaultAnnotationMetadata implements AnnotationMetadata {

    /**
     * Filled only in the constructor; HashSet drops names repeated across the arguments.
     */
    private final Set<String> annotations = new HashSet<>();
    private final Set<String> stereotypes = new HashSet<>();
    /**
     * Never null after construction, because of the replacement below.
     */
    private final Map<String, Map<String, Object>> stereotypeValues;
    private final Map<String, Map<String, Object>> annotationValues;

    /**
     * @param declaredAnnotations     the annotations declared on the element
     * @param declaredStereotypes     the annotations that stand on those, directly or further up
     * @param stereotypeValues        the member values of each stereotype
     * @param annotationValues        the member values of each annotation, declared or inherited
     * @param annotationsByStereotype for each stereotype, the annotations that carry it
     */
    public DefaultAnnotationMetadata(Set<String> declaredAnnotations, Set<String> declaredStereotypes,
                                     Map<String, Map<String, Object>> stereotypeValues,
                                     Map<String, Map<String, Object>> annotationValues,
                                     Map<String, Set<String>> annotationsByStereotype) {
        // Null maps become empty ones, so getValue never dereferences null.
        this.stereotypeValues = stereotypeValues == null ? Collections.emptyMap() : stereotypeValues;
        this.annotationValues = annotationValues == null ? Collections.emptyMap() : annotationValues;
        // An annotation that has values counts as present even when it is missing from
        // declaredAnnotations.
        annotations.addAll(this.annotationValues.keySet());
        if (declaredAnnotations != null) {
            annotations.addAll(declaredAnnotations);
        }
        // Every annotation is also a stereotype, so hasStereotype is true wherever hasAnnotation
        // is.
        stereotypes.addAll(annotations);
        stereotypes.addAll(this.stereotypeValues.keySet());
        if (declaredStereotypes != null) {
            stereotypes.addAll(declaredStereotypes);
        }
        if (annotationsByStereotype != null) {
            // Only the keys are kept; the sets of carrying annotations are not stored.
            stereotypes.addAll(annotationsByStereotype.keySet());
        }
    }

    @Override
    public boolean hasAnnotation(String annotation) {
        return annotations.contains(annotation);
    }

    @Override
    public boolean hasStereotype(String annotation) {
        return stereotypes.contains(annotation);
    }

    @Override
    public Optional<Object> getValue(String annotation, String member) {
        // The stereotype map is used only when the annotation has no entry at all. An existing
        // entry wins even if it lacks the member.
        Map<String, Object> values = annotationValues.getOrDefault(annotation, stereotypeValues.get(annotation));
        // A missing annotation, a missing member or a null value all give empty.
        return values == null ? Optional.empty() : Optional.ofNullable(values.get(member));
    }
}
