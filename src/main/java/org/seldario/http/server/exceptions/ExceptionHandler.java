/*
 * Contract for turning an exception raised during a request into a result of type R.
 */
package org.seldario.http.server.exceptions;

import org.seldario.http.HttpRequest;

public interface ExceptionHandler<T extends Throwable, R> {

    R handle(HttpRequest request, T exception);
}
