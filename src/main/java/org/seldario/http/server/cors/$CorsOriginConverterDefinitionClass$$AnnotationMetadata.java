/*
 * Annotation metadata for the CorsOriginConverter class: the first set holds Singleton and the
 * second holds Scope, Scope and Singleton each map to an empty member map, and the last map ties
 * Scope to the set containing only Singleton. No pattern or other member values are recorded.
 */
package org.seldario.http.server.cors;

public class $CorsOriginConverterDefinitionClass$$AnnotationMetadata extends org.seldario.inject.annotation.DefaultAnnotationMetadata{
    public $CorsOriginConverterDefinitionClass$$AnnotationMetadata() {
      super(
        org.seldario.core.util.StringUtils.internSetOf(
          "javax.inject.Singleton"
        ), 
        org.seldario.core.util.StringUtils.internSetOf(
          "javax.inject.Scope"
        ),
        org.seldario.core.util.StringUtils.internMapOf(
          "javax.inject.Scope", java.util.Collections.emptyMap()
        ), 
        org.seldario.core.util.StringUtils.internMapOf(
          "javax.inject.Singleton", java.util.Collections.emptyMap()
        ),
        org.seldario.core.util.StringUtils.internMapOf(
          "javax.inject.Scope", org.seldario.core.util.StringUtils.internSetOf(
            "javax.inject.Singleton"
          )
        )
      );
    }
}
