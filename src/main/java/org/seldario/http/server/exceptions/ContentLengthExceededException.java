package org.seldario.http.server.exceptions;

/**
 * What the HTTP server throws when a request's body is larger than the maximum request size.
 */
public class ContentLengthExceededException extends RuntimeException {

    private final long maxRequestSize;
    private final long contentLength;

    public ContentLengthExceededException(long maxRequestSize, long contentLength) {
        super("The content length [" + contentLength + "] exceeds the maximum allowed content length [" + maxRequestSize + "]");
        this.maxRequestSize = maxRequestSize;
        this.contentLength = contentLength;
    }

    public long getMaxRequestSize() {
        return maxRequestSize;
    }

    public long getContentLength() {
        return contentLength;
    }
}
