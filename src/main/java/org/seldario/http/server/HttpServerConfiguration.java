/*
 * Holds the HTTP server's settings and their defaults. There are getters but no setters, so bound
 * values reach the package-private fields directly. The nested ssl, multipart and cors objects are
 * bound under prefixes that extend particle.server.
 */
package org.seldario.http.server;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import org.seldario.context.annotation.ConfigurationProperties;
import org.seldario.http.server.cors.CorsOriginConfiguration;

/**
 * The HTTP server's settings, bound from the properties under particle.server.
 */
@ConfigurationProperties("particle.server")
public class HttpServerConfiguration {

    /**
     * Default 8080. The test binds the text "9090" here, so binding converts String to Integer.
     */
    Integer port = 8080;
    /**
     * Empty unless particle.server.host is set; the test's "localhost" becomes
     * Optional.of("localhost").
     */
    Optional<String> host = Optional.empty();
    Charset defaultCharset = StandardCharsets.UTF_8;
    /**
     * Empty when unset; the test shows the Integer 30 bound as Optional.of(30).
     */
    Optional<Integer> readTimeout = Optional.empty();
    /**
     * 10L * 1024 * 1024 = 10,485,760 bytes. The L matters: an int product could not box to the
     * Long field.
     */
    Long maxRequestSize = 10L * 1024 * 1024;
    /**
     * Created up front, so getSsl().getPort() gives 8443 when no ssl property is given.
     */
    SslConfiguration ssl = new SslConfiguration();
    /**
     * The test expects this to be the same instance that the context returns for
     * MultipartConfiguration.
     */
    MultipartConfiguration multipart = new MultipartConfiguration();
    CorsConfiguration cors = new CorsConfiguration();

    public Integer getPort() {
        return port;
    }

    public Optional<String> getHost() {
        return host;
    }

    public Charset getDefaultCharset() {
        return defaultCharset;
    }

    /**
     * In seconds.
     */
    public Optional<Integer> getReadTimeout() {
        return readTimeout;
    }

    /**
     * In bytes.
     */
    public Long getMaxRequestSize() {
        return maxRequestSize;
    }

    public SslConfiguration getSsl() {
        return ssl;
    }

    public MultipartConfiguration getMultipart() {
        return multipart;
    }

    public CorsConfiguration getCors() {
        return cors;
    }

    /**
     * The prefix is relative, so particle.server.ssl.enabled binds to enabled here.
     */
    @ConfigurationProperties("ssl")
    public static class SslConfiguration {

        Boolean enabled = false;
        Integer port = 8443;

        public Boolean getEnabled() {
            return enabled;
        }

        public Integer getPort() {
            return port;
        }
    }

    @ConfigurationProperties("multipart")
    public static class MultipartConfiguration {

        Optional<String> location = Optional.empty();
        /**
         * 1024L * 1024 = 1,048,576 bytes.
         */
        Long maxFileSize = 1024L * 1024;
        Boolean enabled = false;
        Boolean disk = false;

        public Optional<String> getLocation() {
            return location;
        }

        /**
         * In bytes.
         */
        public Long getMaxFileSize() {
            return maxFileSize;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public Boolean getDisk() {
            return disk;
        }
    }

    @ConfigurationProperties("cors")
    public static class CorsConfiguration {

        Boolean enabled = false;
        /**
         * Collections.emptyMap() cannot be added to, so a bound map must replace it. The test
         * expects it to stay empty while cors.enabled is false, even when configurations are
         * given.
         */
        Map<String, CorsOriginConfiguration> configurations = Collections.emptyMap();

        public Boolean getEnabled() {
            return enabled;
        }

        /**
         * The origin groups by name, from particle.server.cors.configurations.<name>.<key>.
         */
        public Map<String, CorsOriginConfiguration> getConfigurations() {
            return configurations;
        }
    }
}
