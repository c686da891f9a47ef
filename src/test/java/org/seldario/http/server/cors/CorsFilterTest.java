/*
 * Drives CorsFilter through doFilter with a minimal request record and a chain stub that records
 * whether it ran and always emits one shared response. The context defines two groups. web
 * restricts methods and headers, exposes two headers and has maxAge 600. admin keeps the defaults
 * except for credentials and maxAge. Between them, each test can tell which group answered and
 * which path it took.
 */
package org.seldario.http.server.cors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.seldario.context.DefaultBeanContext;
import org.seldario.core.convert.ConversionErrorException;
import org.seldario.http.DefaultHttpResponse;
import org.seldario.http.HttpMethod;
import org.seldario.http.HttpRequest;
import org.seldario.http.HttpStatus;
import org.seldario.http.MutableHttpResponse;
import org.seldario.http.filter.HttpServerFilter;

import io.reactivex.Flowable;

class CorsFilterTest {

    private static final String WEB = "https://web.example";
    private static final String ADMIN = "https://admin.example";

    /**
     * Header lookup is a plain map get, so names are case-sensitive and must be spelled as
     * CorsFilter spells them.
     */
    record Request(HttpMethod method, Map<String, String> headers) implements HttpRequest<Object> {
        @Override
        public HttpMethod getMethod() {
            return method;
        }

        @Override
        public Optional<String> getHeader(String name) {
            return Optional.ofNullable(headers.get(name));
        }
    }

    /**
     * web's methods come as "GET, post" to exercise trimming and upper-casing in
     * CorsOriginConverter. admin's origins come as a List and its maxAge as the Integer -1, to
     * exercise the non-text paths.
     */
    private final DefaultBeanContext context = new DefaultBeanContext(Map.of(
            "particle.server.cors.enabled", "true",
            "particle.server.cors.configurations.web.allowedOrigins", WEB,
            "particle.server.cors.configurations.web.allowedMethods", "GET, post",
            "particle.server.cors.configurations.web.allowedHeaders", "X-Token,Content-Type",
            "particle.server.cors.configurations.web.exposedHeaders", "X-Trace,X-Id",
            "particle.server.cors.configurations.web.maxAge", "600",
            "particle.server.cors.configurations.admin.allowedOrigins", List.of(ADMIN),
            "particle.server.cors.configurations.admin.allowCredentials", "false",
            "particle.server.cors.configurations.admin.maxAge", -1)).start();
    /**
     * Fetched from the context, so the groups above are converted as the bean is built.
     */
    private final CorsFilter filter = context.getBean(CorsFilter.class);
    /**
     * One instance returned by every chain call in a test; assertSame against it tells a
     * passed-through response from the filter's own.
     */
    private final MutableHttpResponse<String> chainResponse = new DefaultHttpResponse<>(HttpStatus.OK, "hello");
    /**
     * Stays null unless the chain ran, so assertNull(proceeded) proves the filter answered alone.
     */
    private HttpRequest<?> proceeded;

    private MutableHttpResponse<?> filter(HttpMethod method, Map<String, String> headers) {
        HttpServerFilter.ServerFilterChain chain = request -> {
            proceeded = request;
            return Flowable.just(chainResponse);
        };
        // blockingFirst takes the single emitted response synchronously.
        return Flowable.fromPublisher(filter.doFilter(new Request(method, headers), chain)).blockingFirst();
    }

    @Test
    void allowedPreflightIsAnsweredByTheFilter() {
        MutableHttpResponse<?> response = filter(HttpMethod.OPTIONS, Map.of("Origin", WEB,
                "Access-Control-Request-Method", "POST", "Access-Control-Request-Headers", "x-token, Content-Type"));

        // The filter answered without the chain.
        assertNull(proceeded);
        assertEquals(HttpStatus.OK, response.getStatus());
        // Allow-Methods holds only the requested POST, and the headers keep the client's
        // "x-token". No Expose-Headers appears, because the filter sets it only on responses from
        // the chain.
        assertEquals(Map.of("Access-Control-Allow-Origin", WEB, "Vary", "Origin", "Access-Control-Allow-Methods", "POST",
                "Access-Control-Allow-Headers", "x-token,Content-Type", "Access-Control-Max-Age", "600",
                "Access-Control-Allow-Credentials", "true"), response.getHeaders());
    }

    @Test
    void preflightOfAGroupWithoutCredentialsOrMaxAgeSendsNeither() {
        // admin sets no allowedMethods, so every method is allowed and DELETE passes. Its
        // allowCredentials false and maxAge -1 leave those headers out, and no requested headers
        // means no Allow-Headers.
        MutableHttpResponse<?> response = filter(HttpMethod.OPTIONS, Map.of("Origin", ADMIN, "Access-Control-Request-Method", "DELETE"));

        assertEquals(HttpStatus.OK, response.getStatus());
        assertEquals(Map.of("Access-Control-Allow-Origin", ADMIN, "Vary", "Origin", "Access-Control-Allow-Methods", "DELETE"),
                response.getHeaders());
    }

    @Test
    void requestsForMethodsOrHeadersNotAllowedAreRefused() {
        // DELETE is not among web's GET and POST.
        assertEquals(HttpStatus.FORBIDDEN, filter(HttpMethod.OPTIONS, Map.of("Origin", WEB, "Access-Control-Request-Method", "DELETE")).getStatus());
        // BREW is the name of no HttpMethod, so the method comes out empty.
        assertEquals(HttpStatus.FORBIDDEN, filter(HttpMethod.OPTIONS, Map.of("Origin", WEB, "Access-Control-Request-Method", "BREW")).getStatus());
        // X-Secret is not in web's allowed headers, so the whole preflight is refused even though
        // X-Token is allowed.
        assertEquals(HttpStatus.FORBIDDEN, filter(HttpMethod.OPTIONS, Map.of("Origin", WEB,
                "Access-Control-Request-Method", "GET", "Access-Control-Request-Headers", "X-Token,X-Secret")).getStatus());
        // An actual PUT from an allowed origin is refused too, with no preflight needed.
        assertEquals(HttpStatus.FORBIDDEN, filter(HttpMethod.PUT, Map.of("Origin", WEB)).getStatus());
        // None of the four refused requests reached the chain.
        assertNull(proceeded);
    }

    @Test
    void actualRequestReachesTheChainAndItsResponseGetsTheHeaders() {
        MutableHttpResponse<?> response = filter(HttpMethod.GET, Map.of("Origin", WEB));

        // The chain's own instance comes back, with headers added in place.
        assertSame(chainResponse, response);
        // No Max-Age or Allow-Methods, which only preflight answers carry.
        assertEquals(Map.of("Access-Control-Allow-Origin", WEB, "Vary", "Origin",
                "Access-Control-Expose-Headers", "X-Trace,X-Id", "Access-Control-Allow-Credentials", "true"), response.getHeaders());

        // Replaces the Vary that the first pass set, so the second pass shows Origin appended to
        // an existing value.
        chainResponse.header("Vary", "Accept-Encoding");
        assertEquals("Accept-Encoding, Origin", filter(HttpMethod.GET, Map.of("Origin", WEB)).getHeaders().get("Vary"));
    }

    @Test
    void requestsFromOtherOriginsOrWithoutOnePassUntouched() {
        // Neither group uses "*", so this origin matches nothing.
        assertSame(chainResponse, filter(HttpMethod.DELETE, Map.of("Origin", "https://other.example")));
        // Without an Origin header, no group lookup happens, even for a preflight-shaped request.
        assertSame(chainResponse, filter(HttpMethod.OPTIONS, Map.of("Access-Control-Request-Method", "DELETE")));
        // The shared response was never changed.
        assertTrue(chainResponse.getHeaders().isEmpty());
    }

    @Test
    void filterMethodsRunThroughTheDefinitionsExecutableMethods() {
        MutableHttpResponse<String> response = new DefaultHttpResponse<>(HttpStatus.OK, null);
        // Finds setMaxAge by exact parameter types, including the primitive long, and invokes it
        // on the filter.
        context.findBeanDefinition(CorsFilter.class).orElseThrow()
                .findMethod("setMaxAge", long.class, MutableHttpResponse.class).orElseThrow()
                .invoke(filter, 60L, response);

        assertEquals(Map.of("Access-Control-Max-Age", "60"), response.getHeaders());
    }

    @Test
    void anUnknownMethodInAnOriginGroupNamesTheGroup() {
        // Here the web group sets only allowedMethods. FETCH is no HttpMethod, and the error
        // appears when CorsFilter is fetched.
        DefaultBeanContext context = new DefaultBeanContext(Map.of("particle.server.cors.enabled", "true",
                "particle.server.cors.configurations.web.allowedMethods", "GET,FETCH")).start();

        ConversionErrorException error = assertThrows(ConversionErrorException.class, () -> context.getBean(CorsFilter.class));
        // The message names the group's property prefix.
        assertTrue(error.getMessage().contains("[particle.server.cors.configurations.web]"), error.getMessage());
    }
}
