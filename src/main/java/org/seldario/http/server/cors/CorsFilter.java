/*
 * doFilter first asks handleRequest for the filter's own answer. If there is one, it is emitted
 * and the chain is never called. Otherwise the chain proceeds, and handleResponse adds headers to
 * each response it emits. Both paths resolve the origin group with findConfiguration, reading the
 * same corsConfiguration, which is the filter's only state. The protected set* methods each write
 * one header and can be overridden.
 */
package org.seldario.http.server.cors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.reactivestreams.Publisher;
import org.seldario.http.DefaultHttpResponse;
import org.seldario.http.HttpMethod;
import org.seldario.http.HttpRequest;
import org.seldario.http.HttpStatus;
import org.seldario.http.MutableHttpResponse;
import org.seldario.http.annotation.Filter;
import org.seldario.http.filter.HttpServerFilter;
import org.seldario.http.server.HttpServerConfiguration;

import io.reactivex.Flowable;

/**
 * Answers the CORS preflight requests of configured origins, refuses their requests for methods
 * or headers that are not allowed, and adds the CORS headers to the responses to their actual
 * requests. Requests from other origins pass untouched.
 */
@Filter("/**")
public class CorsFilter implements HttpServerFilter {

    private static final String ORIGIN = "Origin";
    private static final String VARY = "Vary";
    private static final String ACCESS_CONTROL_REQUEST_METHOD = "Access-Control-Request-Method";
    private static final String ACCESS_CONTROL_REQUEST_HEADERS = "Access-Control-Request-Headers";
    private static final String ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin";
    private static final String ACCESS_CONTROL_ALLOW_METHODS = "Access-Control-Allow-Methods";
    private static final String ACCESS_CONTROL_ALLOW_HEADERS = "Access-Control-Allow-Headers";
    private static final String ACCESS_CONTROL_EXPOSE_HEADERS = "Access-Control-Expose-Headers";
    private static final String ACCESS_CONTROL_MAX_AGE = "Access-Control-Max-Age";
    private static final String ACCESS_CONTROL_ALLOW_CREDENTIALS = "Access-Control-Allow-Credentials";

    /**
     * Read on every request and never changed by the filter.
     */
    private final HttpServerConfiguration.CorsConfiguration corsConfiguration;

    public CorsFilter(HttpServerConfiguration.CorsConfiguration corsConfiguration) {
        this.corsConfiguration = corsConfiguration;
    }

    @Override
    public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
        Optional<MutableHttpResponse<?>> response = handleRequest(request);
        if (response.isPresent()) {
            return Flowable.just(response.get());
        }
        // map runs handleResponse on each emitted response, changing it in place and passing the
        // same object on, so the caller receives the chain's own instance.
        return Flowable.fromPublisher(chain.proceed(request)).map(chainResponse -> {
            handleResponse(request, chainResponse);
            return chainResponse;
        });
    }

    /**
     * For an actual request from a configured origin, adds the CORS headers to the response.
     */
    protected void handleResponse(HttpRequest<?> request, MutableHttpResponse<?> response) {
        Optional<String> origin = request.getHeader(ORIGIN);
        // origin.get() cannot throw here, because a group is found only when an Origin header is
        // present.
        origin.flatMap(this::findConfiguration).ifPresent(config -> {
            setOrigin(origin.get(), response);
            setVary(response);
            setExposeHeaders(config.getExposedHeaders(), response);
            setAllowCredentials(config, response);
        });
    }

    /**
     * The filter's own answer to a request from a configured origin: 200 to an allowed preflight,
     * 403 to a request for a method or headers not allowed. Empty when the request goes on.
     */
    protected Optional<MutableHttpResponse<?>> handleRequest(HttpRequest<?> request) {
        Optional<String> origin = request.getHeader(ORIGIN);
        Optional<CorsOriginConfiguration> found = origin.flatMap(this::findConfiguration);
        // No Origin header, or an origin that no group accepts, means the filter stays out of the
        // way.
        if (found.isEmpty()) {
            return Optional.empty();
        }
        CorsOriginConfiguration config = found.get();
        Optional<String> requestMethod = request.getHeader(ACCESS_CONTROL_REQUEST_METHOD);
        // A preflight needs both OPTIONS and Access-Control-Request-Method. An OPTIONS without
        // that header is checked as an ordinary OPTIONS request.
        boolean preflight = request.getMethod() == HttpMethod.OPTIONS && requestMethod.isPresent();
        // The requested name is trimmed and compared case-sensitively with enum names, so "post"
        // or "BREW" give an empty method.
        Optional<HttpMethod> method = preflight
                ? Arrays.stream(HttpMethod.values()).filter(value -> value.name().equals(requestMethod.get().trim())).findFirst()
                : Optional.of(request.getMethod());
        // An empty method and a method missing from allowedMethods both give 403. For example, web
        // allows GET and POST, so a DELETE preflight or an actual PUT is refused.
        if (method.filter(config.getAllowedMethods()::contains).isEmpty()) {
            return forbidden();
        }
        if (!preflight) {
            // An allowed actual request goes on to the chain; handleResponse adds its headers
            // afterwards.
            return Optional.empty();
        }
        // Splits on commas, trims and drops blanks: "x-token, Content-Type" gives [x-token,
        // Content-Type]. A missing header gives an empty list.
        List<String> headers = request.getHeader(ACCESS_CONTROL_REQUEST_HEADERS)
                .map(value -> Arrays.stream(value.split(",")).map(String::trim).filter(header -> !header.isEmpty()).toList())
                .orElse(Collections.emptyList());
        List<String> allowedHeaders = config.getAllowedHeaders();
        // Unless "*" is allowed, every requested header must equal an allowed one, ignoring case;
        // x-token matches X-Token. An empty request list passes, since allMatch over nothing is
        // true.
        if (!allowedHeaders.contains(CorsOriginConfiguration.ANY)
                && !headers.stream().allMatch(header -> allowedHeaders.stream().anyMatch(header::equalsIgnoreCase))) {
            return forbidden();
        }
        MutableHttpResponse<?> response = new DefaultHttpResponse<>(HttpStatus.OK, null);
        setOrigin(origin.get(), response);
        setVary(response);
        // Only the requested method is echoed, not the whole allowed list.
        setAllowMethods(method.get(), response);
        // Echoes the headers as the client sent them, after trimming, so "x-token" stays lower
        // case.
        setAllowHeaders(headers, response);
        setMaxAge(config.getMaxAge(), response);
        setAllowCredentials(config, response);
        return Optional.of(response);
    }

    protected void setAllowCredentials(CorsOriginConfiguration config, MutableHttpResponse<?> response) {
        // Writes "true" when credentials are allowed and nothing when they are not.
        if (config.isAllowCredentials()) {
            response.header(ACCESS_CONTROL_ALLOW_CREDENTIALS, Boolean.toString(true));
        }
    }

    protected void setExposeHeaders(List<String> exposedHeaders, MutableHttpResponse<?> response) {
        // Joined with a comma and no space: [X-Trace, X-Id] gives "X-Trace,X-Id". An empty list
        // adds no header.
        if (!exposedHeaders.isEmpty()) {
            response.header(ACCESS_CONTROL_EXPOSE_HEADERS, String.join(",", exposedHeaders));
        }
    }

    protected void setVary(MutableHttpResponse<?> response) {
        // header() replaces the value, as the test shows, so any existing Vary is read first:
        // "Accept-Encoding" becomes "Accept-Encoding, Origin".
        String vary = response.getHeaders().get(VARY);
        response.header(VARY, vary == null ? ORIGIN : vary + ", " + ORIGIN);
    }

    protected void setOrigin(String origin, MutableHttpResponse<?> response) {
        // Echoes the request's own origin, even when the group matched through "*".
        response.header(ACCESS_CONTROL_ALLOW_ORIGIN, origin);
    }

    protected void setAllowMethods(HttpMethod method, MutableHttpResponse<?> response) {
        response.header(ACCESS_CONTROL_ALLOW_METHODS, method.name());
    }

    protected void setAllowHeaders(List<String> allowHeaders, MutableHttpResponse<?> response) {
        if (!allowHeaders.isEmpty()) {
            response.header(ACCESS_CONTROL_ALLOW_HEADERS, String.join(",", allowHeaders));
        }
    }

    protected void setMaxAge(long maxAge, MutableHttpResponse<?> response) {
        // -1 leaves the header out. Any other value, 0 included, is sent as decimal text.
        if (maxAge != -1) {
            response.header(ACCESS_CONTROL_MAX_AGE, Long.toString(maxAge));
        }
    }

    private Optional<CorsOriginConfiguration> findConfiguration(String origin) {
        // Groups are tried in the map's iteration order, and the first match wins. Origins are
        // compared as whole strings, with exact equality.
        return corsConfiguration.getConfigurations().values().stream()
                .filter(config -> config.getAllowedOrigins().contains(CorsOriginConfiguration.ANY) || config.getAllowedOrigins().contains(origin))
                .findFirst();
    }

    private static Optional<MutableHttpResponse<?>> forbidden() {
        // A new 403 each time, with no body and no CORS headers.
        return Optional.of(new DefaultHttpResponse<>(HttpStatus.FORBIDDEN, null));
    }
}
