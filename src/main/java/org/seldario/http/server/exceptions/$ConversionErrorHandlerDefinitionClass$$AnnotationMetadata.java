/*
 * Records ConversionErrorHandler's annotations by name so they can be read without reflection.
 * Singleton, Primary and Produces are direct annotations, and Scope and Qualifier are
 * meta-annotations reached through them.
 */
package org.seldario.http.server.exceptions;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $ConversionErrorHandlerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $ConversionErrorHandlerDefinitionClass$$AnnotationMetadata() {
        // Argument order is associated names, meta-annotation names, meta values, direct values,
        // then stereotypes, with maps written as alternating key/value pairs. In the stereotypes,
        // Qualifier is reached through Primary and Scope through Singleton. Empty maps mean no
        // member values are set.
        super(
                // Associated Annotations
                StringUtils.internSetOf(
                        "javax.inject.Singleton",
                        "org.seldario.context.annotation.Primary",
                        "org.seldario.http.annotation.Produces"),
                // Meta Annotations
                StringUtils.internSetOf(
                        "javax.inject.Qualifier",
                        "javax.inject.Scope"),
                // Meta Annotation
                StringUtils.internMapOf(
                        "javax.inject.Qualifier", Collections.emptyMap(),
                        "javax.inject.Scope", Collections.emptyMap()),
                // Annotations
                StringUtils.internMapOf(
                        "javax.inject.Singleton", Collections.emptyMap(),
                        "org.seldario.context.annotation.Primary", Collections.emptyMap(),
                        "org.seldario.http.annotation.Produces", Collections.emptyMap()),
                // Annotation Stereotypes
                StringUtils.internMapOf(
                        "javax.inject.Qualifier", StringUtils.internSetOf(
                                "org.seldario.context.annotation.Primary"),
                        "javax.inject.Scope", StringUtils.internSetOf(
                                "javax.inject.Singleton")
                )
        );
    }
}
