/*
 * Stores JsonExceptionHandler's annotations as names and values for lookup without reflection.
 * Singleton and Produces are direct annotations, with Scope reached through Singleton.
 */
package org.seldario.http.server.exceptions;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $JsonExceptionHandlerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $JsonExceptionHandlerDefinitionClass$$AnnotationMetadata() {
        // Unlike the other handlers, Produces carries a member value here: value is a one-element
        // array holding application/json. There is no Primary or Qualifier entry, so Scope is the
        // only meta-annotation.
        super(
                // Associated Annotations
                StringUtils.internSetOf(
                        "javax.inject.Singleton",
                        "org.seldario.http.annotation.Produces"),
                // Meta Annotations
                StringUtils.internSetOf(
                        "javax.inject.Scope"),
                // Meta Annotation
                StringUtils.internMapOf(
                        "javax.inject.Scope", Collections.emptyMap()),
                // Annotations
                StringUtils.internMapOf(
                        "javax.inject.Singleton", Collections.emptyMap(),
                        "org.seldario.http.annotation.Produces", StringUtils.internMapOf(
                                "value", new String[] {"application/json"}
                        )),
                // Annotation Stereotypes
                StringUtils.internMapOf(
                        "javax.inject.Scope", StringUtils.internSetOf(
                                "javax.inject.Singleton")
                )
        );
    }
}
