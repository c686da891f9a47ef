package org.seldario.http.server.cors;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
 * Annotation data for the setMaxAge invoker. It holds the same Singleton, Executable, Scope and
 * Filter entries as the other CorsFilter method invokers.
 */
public class $CorsFilterDefinition$$exec10$$AnnotationMetadata extends DefaultAnnotationMetadata {
public $CorsFilterDefinition$$exec10$$AnnotationMetadata() {
super(
null,
null,
StringUtils.internMapOf(
"javax.inject.Singleton", Collections.emptyMap(),
"org.seldario.context.annotation.Executable", Collections.emptyMap(),
"javax.inject.Scope", Collections.emptyMap()
),
StringUtils.internMapOf(
"org.seldario.http.annotation.Filter", StringUtils.internMapOf(
"value", new String[] {
"/**"}
)
),
StringUtils.internMapOf(
"javax.inject.Singleton", StringUtils.internSetOf(
"org.seldario.http.annotation.Filter"
),
"javax.inject.Scope", StringUtils.internSetOf(
"org.seldario.http.annotation.Filter"
),
"org.seldario.context.annotation.Executable", StringUtils.internSetOf(
"org.seldario.http.annotation.Filter"
)
)
);
}
}
