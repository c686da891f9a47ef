/*
 * A response that filters and handlers can still add headers to before it is sent.
 */
package org.seldario.http;

import java.util.Map;

/**
 * A response whose headers can still be set; B is its body's type.
 */
public interface MutableHttpResponse<B> {

    HttpStatus getStatus();

    /**
     * Sets the header, replacing any value that it had.
     */
    MutableHttpResponse<B> header(String name, String value);

    /**
     * The headers, by name taken in any case.
     */
    Map<String, String> getHeaders();

    /**
     * The body, or null when there is none.
     */
    B getBody();
}
