/*
 * Supplies fixed annotation metadata by passing literal names and values to
 * DefaultAnnotationMetadata, which builds its lookup sets once, in its constructor. The values
 * match the @ConfigurationProperties("particle.server") on HttpServerConfiguration.
 */
package org.seldario.http.server;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
* Generated AnnotationMetadata implementation
*
*/
public class $HttpServerConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * The first set holds only ConfigurationProperties, whose values alone fill the fourth map.
     * The second set also lists Singleton, ConfigurationReader and Scope, and the last map points
     * each of these back to ConfigurationProperties. "particle.server" is repeated under
     * ConfigurationReader and ConfigurationProperties, so keep both the same.
     */
    public $HttpServerConfigurationDefinitionClass$$AnnotationMetadata() {
        // Traced through DefaultAnnotationMetadata: hasAnnotation is true only for
        // ConfigurationProperties. hasStereotype is also true for Singleton, ConfigurationReader
        // and Scope. getValue(ConfigurationReader, "value") finds no annotation entry, falls back
        // to the stereotype map and gives "particle.server". Singleton and Scope map to empty
        // maps, so any getValue on them is empty.
        super(
            StringUtils.internSetOf(
                "org.seldario.context.annotation.ConfigurationProperties"
            ),
            StringUtils.internSetOf(
                "javax.inject.Singleton",
                "org.seldario.context.annotation.ConfigurationReader",
                "javax.inject.Scope"
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton",
                Collections.emptyMap(),
                "org.seldario.context.annotation.ConfigurationReader",
                StringUtils.internMapOf(
                    "value",
                    "particle.server"
                ),
                "javax.inject.Scope",
                Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.context.annotation.ConfigurationProperties",
                StringUtils.internMapOf(
                    "value",
                    "particle.server"
                )
            ),
            StringUtils.internMapOf(
                "javax.inject.Singleton",
                StringUtils.internSetOf(
                    "org.seldario.context.annotation.ConfigurationProperties"
                ),
                "javax.inject.Scope",
                StringUtils.internSetOf(
                    "org.seldario.context.annotation.ConfigurationProperties"
                ),
                "org.seldario.context.annotation.ConfigurationReader",
                StringUtils.internSetOf(
                    "org.seldario.context.annotation.ConfigurationProperties"
                )
            )
        );
    }
}
