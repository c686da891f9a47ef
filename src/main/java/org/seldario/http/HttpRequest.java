/*
 * The two things this module reads from a request: its method and its headers.
 */
package org.seldario.http;

import java.util.Optional;

/**
 * A request as the HTTP server hands it in; B is its body's type.
 */
public interface HttpRequest<B> {

    /**
     * Never null for the requests built in this code.
     */
    HttpMethod getMethod();

    /**
     * The header's value, its name taken in any case.
     */
    Optional<String> getHeader(String name);
}
