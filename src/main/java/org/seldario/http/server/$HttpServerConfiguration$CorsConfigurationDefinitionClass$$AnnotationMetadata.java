/*
 * Builds fixed annotation metadata with a ConfigurationProperties entry whose value is "cors". It
 * also records the Singleton, Scope and ConfigurationReader annotation names, and
 * ConfigurationReader carries the same "cors" value. All of it is passed once to
 * DefaultAnnotationMetadata; the class adds no state or methods of its own.
 */
package org.seldario.http.server;

import java.util.Collections;

import org.seldario.core.util.StringUtils;
import org.seldario.inject.annotation.DefaultAnnotationMetadata;

/**
* Generated AnnotationMetadata implementation
*
*/
public class $HttpServerConfiguration$CorsConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Takes no arguments, so every instance holds identical metadata.
     */
    public $HttpServerConfiguration$CorsConfigurationDefinitionClass$$AnnotationMetadata() {
        // The arguments, in order: a set naming only ConfigurationProperties; a set of the three
        // names Singleton, ConfigurationReader and Scope; a map from those three names to member
        // values, with empty maps for Singleton and Scope; a map from ConfigurationProperties to
        // value "cors"; and a map linking each of the three names to a set holding only
        // ConfigurationProperties. The internMapOf calls take alternating keys and values.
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
                    "cors"
                ),
                "javax.inject.Scope",
                Collections.emptyMap()
            ),
            StringUtils.internMapOf(
                "org.seldario.context.annotation.ConfigurationProperties",
                StringUtils.internMapOf(
                    "value",
                    "cors"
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
