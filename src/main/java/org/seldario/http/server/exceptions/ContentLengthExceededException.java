/*
 * Unchecked exception whose message states both sizes.
 */
package org.seldario.http.server.exceptions;

/**
 * What the HTTP server throws when a request's body is larger than the maximum request size.
 */
public class ContentLengthExceededException extends RuntimeException {

    public ContentLengthExceededException(long maxRequestSize, long contentLength) {
        // For example, (10485760, 12000000) gives "The content length [12000000] exceeds the
        // maximum allowed content length [10485760]".
        super("The content length [" + contentLength + "] exceeds the maximum allowed content length [" + maxRequestSize + "]");
    }
}
