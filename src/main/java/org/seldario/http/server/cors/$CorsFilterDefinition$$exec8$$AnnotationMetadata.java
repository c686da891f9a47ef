package org.seldario.http.server.cors;

public class $CorsFilterDefinition$$exec8$$AnnotationMetadata extends org.seldario.inject.annotation.DefaultAnnotationMetadata{
    public $CorsFilterDefinition$$exec8$$AnnotationMetadata() {
      // The last map ties each of Singleton, Scope and Executable back to Filter as its source.
      super(
        null,
        null,
        org.seldario.core.util.StringUtils.internMapOf(
          "javax.inject.Singleton", java.util.Collections.emptyMap(),
          "org.seldario.context.annotation.Executable", java.util.Collections.emptyMap(),
          "javax.inject.Scope", java.util.Collections.emptyMap()
        ),
        org.seldario.core.util.StringUtils.internMapOf(
          "org.seldario.http.annotation.Filter", org.seldario.core.util.StringUtils.internMapOf("value", new String[]{"/**"})
        ), 
        org.seldario.core.util.StringUtils.internMapOf(
          "javax.inject.Singleton", org.seldario.core.util.StringUtils.internSetOf(
            "org.seldario.http.annotation.Filter"
          ),
          "javax.inject.Scope", org.seldario.core.util.StringUtils.internSetOf(
            "org.seldario.http.annotation.Filter"
          ),
          "org.seldario.context.annotation.Executable", org.seldario.core.util.StringUtils.internSetOf(
            "org.seldario.http.annotation.Filter"
          )
        )
      );
    }
}
