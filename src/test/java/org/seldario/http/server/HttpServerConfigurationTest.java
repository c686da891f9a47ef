/*
 * Checks the binding of particle.server properties through a started DefaultBeanContext. Given
 * values are converted while the rest keep the field defaults, and nested configurations are the
 * context's singletons. Conversion failures name the property and the value, and the CORS beans
 * exist only when cors.enabled is true. Each test builds its own context from a property map.
 */
package org.seldario.http.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.convert.ConversionErrorException;
import org.seldario.http.server.cors.CorsFilter;
import org.seldario.http.server.cors.CorsOriginConverter;

class HttpServerConfigurationTest {

    private static HttpServerConfiguration configuration(Map<String, Object> properties) {
        // Starts a new context on each call, so tests share no state. Map.of rejects duplicate
        // keys and null values.
        return new DefaultBeanContext(properties).start().getBean(HttpServerConfiguration.class);
    }

    @Test
    void bindsGivenPropertiesAndKeepsDefaultsForTheRest() {
        // Mixes text and an Integer (readTimeout 30), so both kinds of value are covered; "true"
        // and "2048" convert to Boolean and Long.
        HttpServerConfiguration configuration = configuration(Map.of(
                "particle.server.port", "9090",
                "particle.server.host", "localhost",
                "particle.server.readTimeout", 30,
                "particle.server.ssl.enabled", "true",
                "particle.server.multipart.maxFileSize", "2048"));

        assertEquals(9090, configuration.getPort());
        assertEquals(Optional.of("localhost"), configuration.getHost());
        assertEquals(Optional.of(30), configuration.getReadTimeout());
        assertEquals(true, configuration.getSsl().getEnabled());
        assertEquals(2048L, configuration.getMultipart().getMaxFileSize());

        // None of these were given, so each assertion pins a field default. Changing a default in
        // HttpServerConfiguration breaks them.
        assertEquals(StandardCharsets.UTF_8, configuration.getDefaultCharset());
        assertEquals(10L * 1024 * 1024, configuration.getMaxRequestSize());
        assertEquals(8443, configuration.getSsl().getPort());
        assertEquals(Optional.empty(), configuration.getMultipart().getLocation());
        assertEquals(false, configuration.getMultipart().getEnabled());
        assertEquals(false, configuration.getCors().getEnabled());
        assertTrue(configuration.getCors().getConfigurations().isEmpty());
    }

    @Test
    void nestedConfigurationsAreTheContextsSingletons() {
        // Sets only a nested property, so the assertion shows that it reaches the instance the
        // context shares.
        DefaultBeanContext context = new DefaultBeanContext(Map.of("particle.server.multipart.disk", "true")).start();
        HttpServerConfiguration configuration = context.getBean(HttpServerConfiguration.class);

        // Two lookups return one instance.
        assertSame(configuration, context.getBean(HttpServerConfiguration.class));
        assertSame(context.getBean(HttpServerConfiguration.MultipartConfiguration.class), configuration.getMultipart());
        assertEquals(true, configuration.getMultipart().getDisk());
    }

    /**
     * Each row pairs a property with a value its type cannot take. Note that ssl.enabled rejects
     * "yes", whereas Boolean.valueOf would read it as false.
     */
    @ParameterizedTest
    @CsvSource({
            "particle.server.port, abc",
            "particle.server.ssl.enabled, yes",
            "particle.server.defaultCharset, no-such-charset"})
    void aValueThatCannotBeConvertedNamesItsProperty(String property, String value) {
        ConversionErrorException error = assertThrows(ConversionErrorException.class,
                () -> configuration(Map.of(property, value)));

        // The brackets are part of the check: the message must show "[particle.server.port]" and
        // "[abc]", not just contain the words.
        assertTrue(error.getMessage().contains("[" + property + "]"), error.getMessage());
        assertTrue(error.getMessage().contains("[" + value + "]"), error.getMessage());
    }

    @Test
    void corsBeansStandOnlyWhenCorsIsEnabled() {
        // Configurations are given while cors is disabled, so the test shows they are then ignored
        // rather than bound.
        DefaultBeanContext context = new DefaultBeanContext(Map.of(
                "particle.server.cors.enabled", "false",
                "particle.server.cors.configurations.web.allowedOrigins", "https://web.example")).start();

        // getBean throws NoSuchElementException naming the missing class, rather than returning
        // null.
        NoSuchElementException error = assertThrows(NoSuchElementException.class, () -> context.getBean(CorsFilter.class));
        assertTrue(error.getMessage().contains(CorsFilter.class.getName()), error.getMessage());
        // getBeansOfType gives an empty result for the converter rather than throwing.
        assertTrue(context.getBeansOfType(CorsOriginConverter.class).isEmpty());
        assertTrue(context.getBean(HttpServerConfiguration.class).getCors().getConfigurations().isEmpty());
    }
}
