/*
 * Holds the fixed annotation metadata for the cors package configuration. It declares Requires and
 * Configuration, and Requires carries the property particle.server.cors.enabled with the value
 * true.
 */
package org.seldario.http.server.cors;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

public class $BeanConfiguration$$AnnotationMetadata extends DefaultAnnotationMetadata {
public $BeanConfiguration$$AnnotationMetadata() {
// Only the set of annotation names and the map of their member values are filled. The remaining
// three arguments are null, and Configuration maps to an empty member map.
super(
StringUtils.internSetOf(
"org.seldario.context.annotation.Requires",
"org.seldario.context.annotation.Configuration"
),
null,
null,
StringUtils.internMapOf(
"org.seldario.context.annotation.Requires", StringUtils.internMapOf(
"property","particle.server.cors.enabled",
"value","true"
),
"org.seldario.context.annotation.Configuration", Collections.emptyMap()
),
null
);
}
}
