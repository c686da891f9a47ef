/*
 * A mutable holder of one origin group's rules. CorsOriginConverter fills it through the setters
 * and CorsFilter reads it through the getters. Left unset, every default is open.
 */
package org.seldario.http.server.cors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.seldario.http.HttpMethod;

/**
 * One configured group of origins and what they may do.
 */
public class CorsOriginConfiguration {

    /**
     * In allowedOrigins or allowedHeaders: any.
     */
    public static final String ANY = "*";

    /**
     * "*" by default, so a group given no allowedOrigins accepts every origin in CorsFilter.
     */
    private List<String> allowedOrigins = Collections.singletonList(ANY);
    /**
     * Every HttpMethod by default.
     */
    private List<HttpMethod> allowedMethods = Arrays.asList(HttpMethod.values());
    /**
     * "*" by default, so a preflight may request any headers.
     */
    private List<String> allowedHeaders = Collections.singletonList(ANY);
    /**
     * Empty, so no Access-Control-Expose-Headers header is sent.
     */
    private List<String> exposedHeaders = Collections.emptyList();
    /**
     * True by default, so Access-Control-Allow-Credentials: true is sent unless turned off.
     */
    private boolean allowCredentials = true;
    /**
     * 1800 seconds by default.
     */
    private long maxAge = 1800;

    public List<String> getAllowedOrigins() {
        return allowedOrigins;
    }

    public void setAllowedOrigins(List<String> allowedOrigins) {
        // Stores the given list itself, without a copy or a null check.
        this.allowedOrigins = allowedOrigins;
    }

    public List<HttpMethod> getAllowedMethods() {
        return allowedMethods;
    }

    public void setAllowedMethods(List<HttpMethod> allowedMethods) {
        this.allowedMethods = allowedMethods;
    }

    public List<String> getAllowedHeaders() {
        return allowedHeaders;
    }

    public void setAllowedHeaders(List<String> allowedHeaders) {
        this.allowedHeaders = allowedHeaders;
    }

    public List<String> getExposedHeaders() {
        return exposedHeaders;
    }

    public void setExposedHeaders(List<String> exposedHeaders) {
        this.exposedHeaders = exposedHeaders;
    }

    public boolean isAllowCredentials() {
        return allowCredentials;
    }

    public void setAllowCredentials(boolean allowCredentials) {
        this.allowCredentials = allowCredentials;
    }

    /**
     * In seconds; -1 sends none.
     */
    public long getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }
}
