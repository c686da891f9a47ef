/*
 * A response with a fixed status and body and a mutable header map whose names ignore case.
 */
package org.seldario.http;

import java.util.Map;
import java.util.TreeMap;

/**
 * The response that this module's filters and handlers answer with.
 */
public class DefaultHttpResponse<B> implements MutableHttpResponse<B> {

    private final HttpStatus status;
    private final B body;
    /**
     * Case-insensitive ordering makes content-type and Content-Type one entry, and prints headers
     * sorted by name.
     */
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public DefaultHttpResponse(HttpStatus status, B body) {
        this.status = status;
        this.body = body;
    }

    @Override
    public HttpStatus getStatus() {
        return status;
    }

    @Override
    public MutableHttpResponse<B> header(String name, String value) {
        // Returns this so header calls can be chained.
        headers.put(name, value);
        return this;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The live map is returned, so changes through it change the response.
        return headers;
    }

    @Override
    public B getBody() {
        return body;
    }
}
