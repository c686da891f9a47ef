/*
 * Turns a ConversionErrorException into a response with status 400 whose String body is the
 * exception's message, and leaves the media type to the server.
 */
package org.seldario.http.server.exceptions;

import javax.inject.Singleton;

import org.seldario.context.annotation.Primary;
import org.seldario.core.convert.ConversionErrorException;
import org.seldario.http.DefaultHttpResponse;
import org.seldario.http.HttpRequest;
import org.seldario.http.HttpStatus;
import org.seldario.http.MutableHttpResponse;
import org.seldario.http.annotation.Produces;

/**
 * Answers a value that could not be converted with 400 and the exception's message.
 */
@Primary
@Produces
@Singleton
public class ConversionErrorHandler implements ExceptionHandler<ConversionErrorException, MutableHttpResponse<String>> {

    @Override
    public MutableHttpResponse<String> handle(HttpRequest request, ConversionErrorException exception) {
        // The request is not used. Per the tests, the message names the property and the value in
        // brackets, such as "[particle.server.port]" and "[abc]".
        return new DefaultHttpResponse<>(HttpStatus.BAD_REQUEST, exception.getMessage());
    }
}
