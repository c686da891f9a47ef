package org.seldario.http.server.cors;

public class $CorsFilterDefinitionClass$$AnnotationMetadata extends org.seldario.inject.annotation.DefaultAnnotationMetadata{
    public $CorsFilterDefinitionClass$$AnnotationMetadata() {
      // Singleton, Executable and Scope are present only as stereotypes of Filter, and none of
      // them carries values. Removing Filter from CorsFilter would also drop its singleton scope
      // and executable status.
      super(
        org.seldario.core.util.StringUtils.internSetOf(
          "org.seldario.http.annotation.Filter"
        ), 
        org.seldario.core.util.StringUtils.internSetOf(
          "javax.inject.Singleton",
          "org.seldario.context.annotation.Executable",
          "javax.inject.Scope"
        ),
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
