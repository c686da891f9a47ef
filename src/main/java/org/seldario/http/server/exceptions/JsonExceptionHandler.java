/*
 * Turns a Jackson JsonProcessingException into a 400 JSON response built with the shared
 * JsonNodeFactory, whose only field is a message.
 */
package org.seldario.http.server.exceptions;

import javax.inject.Singleton;

import org.seldario.http.DefaultHttpResponse;
import org.seldario.http.HttpRequest;
import org.seldario.http.HttpStatus;
import org.seldario.http.MutableHttpResponse;
import org.seldario.http.annotation.Produces;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Answers JSON that could not be read with 400 and a JSON object whose message carries the
 * parser's.
 */
@Produces("application/json")
@Singleton
public class JsonExceptionHandler implements ExceptionHandler<JsonProcessingException, MutableHttpResponse<ObjectNode>> {

    @Override
    public MutableHttpResponse<ObjectNode> handle(HttpRequest request, JsonProcessingException exception) {
        // getOriginalMessage is Jackson's message without the location suffix, so the body reads
        // {"message":"Invalid JSON: <parser text>"}.
        ObjectNode body = JsonNodeFactory.instance.objectNode().put("message", "Invalid JSON: " + exception.getOriginalMessage());
        // Besides @Produces, the response itself also gets Content-Type application/json.
        return new DefaultHttpResponse<>(HttpStatus.BAD_REQUEST, body).header("Content-Type", "application/json");
    }
}
