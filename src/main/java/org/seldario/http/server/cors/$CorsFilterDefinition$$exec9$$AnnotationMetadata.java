package org.seldario.http.server.cors;

public class $CorsFilterDefinition$$exec9$$AnnotationMetadata extends org.seldario.inject.annotation.DefaultAnnotationMetadata{
    public $CorsFilterDefinition$$exec9$$AnnotationMetadata() {
      // The first two arguments are null because there are no direct annotations. Only the
      // inherited entries below are given.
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
