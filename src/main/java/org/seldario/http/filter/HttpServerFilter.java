/*
 * Defines the filter contract: doFilter receives the request and a chain, and either returns its
 * own response publisher or calls proceed and changes what the chain emits.
 */
package org.seldario.http.filter;

import org.reactivestreams.Publisher;
import org.seldario.http.HttpRequest;
import org.seldario.http.MutableHttpResponse;

/**
 * Stands between the HTTP server and the handling of a request: it may answer the request itself,
 * or proceed with the chain and change the response that comes back.
 */
public interface HttpServerFilter {

    /**
     * CorsFilter returns either a one-item Flowable of its own response or the chain's publisher,
     * mapped.
     */
    Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain);

    /**
     * The rest of the request's handling, as the server gives it to a filter.
     */
    interface ServerFilterChain {

        /**
         * Calling proceed passes a request to the rest of the handling, and it may be a different
         * request. Not calling it skips that handling.
         */
        Publisher<MutableHttpResponse<?>> proceed(HttpRequest<?> request);
    }
}
