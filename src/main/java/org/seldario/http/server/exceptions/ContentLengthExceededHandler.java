/*
 * Turns a ContentLengthExceededException into a response with status 413 and a String body. The
 * bare @Produces leaves the media type to the server.
 */
package org.seldario.http.server.exceptions;

import javax.inject.Singleton;

import org.seldario.context.annotation.Primary;
import org.seldario.http.DefaultHttpResponse;
import org.seldario.http.HttpRequest;
import org.seldario.http.HttpStatus;
import org.seldario.http.MutableHttpResponse;
import org.seldario.http.annotation.Produces;

/**
 * Answers a request whose body is too large with 413 and the exception's message.
 */
@Primary
@Produces
@Singleton
public class ContentLengthExceededHandler implements ExceptionHandler<ContentLengthExceededException, MutableHttpResponse<String>> {

    @Override
    public MutableHttpResponse<String> handle(HttpRequest request, ContentLengthExceededException exception) {
        // The request is not used. The body is getMessage(), so it states both sizes.
        return new DefaultHttpResponse<>(HttpStatus.REQUEST_ENTITY_TOO_LARGE, exception.getMessage());
    }
}
