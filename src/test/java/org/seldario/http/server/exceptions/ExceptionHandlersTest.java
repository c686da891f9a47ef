/*
 * Checks that three exception handlers from a started bean context each turn a failure into an
 * HTTP response with the expected status and body. The conversion and JSON errors come from real
 * failing calls rather than being built by hand, so the assertions follow whatever messages those
 * calls produce. Each handle call passes null as the request.
 */
package org.seldario.http.server.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.convert.ConversionErrorException;
import org.seldario.http.HttpStatus;
import org.seldario.http.MutableHttpResponse;
import org.seldario.http.server.HttpServerConfiguration;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

class ExceptionHandlersTest {

    /**
     * One started context with no properties is shared by all tests and supplies every handler.
     */
    private final DefaultBeanContext context = new DefaultBeanContext(Map.of()).start();

    @Test
    void contentLengthExceededIsAnsweredWith413() {
        MutableHttpResponse<String> response = context.getBean(ContentLengthExceededHandler.class)
                .handle(null, new ContentLengthExceededException(1024, 4096));

        assertEquals(HttpStatus.REQUEST_ENTITY_TOO_LARGE, response.getStatus());
        // The constructor takes the limit first and the actual size second, yet the message names
        // 4096 before 1024.
        assertEquals("The content length [4096] exceeds the maximum allowed content length [1024]", response.getBody());
    }

    @Test
    void conversionErrorIsAnsweredWith400() {
        // The property value "abc" fails conversion, so getBean throws the exception that the
        // handler then receives.
        ConversionErrorException error = assertThrows(ConversionErrorException.class, () ->
                new DefaultBeanContext(Map.of("particle.server.port", "abc")).start().getBean(HttpServerConfiguration.class));

        MutableHttpResponse<String> response = context.getBean(ConversionErrorHandler.class).handle(null, error);

        assertEquals(HttpStatus.BAD_REQUEST, response.getStatus());
        assertEquals(error.getMessage(), response.getBody());
    }

    @Test
    void invalidJsonIsAnsweredWith400AndAJsonMessage() {
        // The member has no value, so parsing fails.
        JsonProcessingException error = assertThrows(JsonProcessingException.class,
                () -> new ObjectMapper().readTree("{\"name\": }"));

        MutableHttpResponse<ObjectNode> response = context.getBean(JsonExceptionHandler.class).handle(null, error);

        assertEquals(HttpStatus.BAD_REQUEST, response.getStatus());
        assertEquals("application/json", response.getHeaders().get("content-type"));
        String message = response.getBody().get("message").asText();
        // Only the prefix and the inclusion of the parser's own message are checked, and a failure
        // reports the full message.
        assertTrue(message.startsWith("Invalid JSON: ") && message.contains(error.getOriginalMessage()), message);
    }
}
