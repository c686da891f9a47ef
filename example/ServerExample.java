/*
 * Starts a bean context from a fixed property map, prints the bound server configuration, then
 * drives the context's CorsFilter and three exception handlers the way a server would and prints
 * what each answers. The two helpers differ only in output: send runs a request through the filter
 * with a chain that always answers 200 and prints status and headers, while print shows a
 * handler's status, content type and body. Every bean comes from the one started context, except
 * in the conversion failure, which needs a second context given a port it can't bind.
 */
import java.util.Map;
import java.util.Optional;

import org.seldario.context.DefaultBeanContext;
import org.seldario.core.convert.ConversionErrorException;
import org.seldario.http.DefaultHttpResponse;
import org.seldario.http.HttpMethod;
import org.seldario.http.HttpRequest;
import org.seldario.http.HttpStatus;
import org.seldario.http.MutableHttpResponse;
import org.seldario.http.server.HttpServerConfiguration;
import org.seldario.http.server.cors.CorsFilter;
import org.seldario.http.server.exceptions.ContentLengthExceededException;
import org.seldario.http.server.exceptions.ContentLengthExceededHandler;
import org.seldario.http.server.exceptions.ConversionErrorHandler;
import org.seldario.http.server.exceptions.JsonExceptionHandler;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Flowable;

/**
 * Plays the HTTP server's part: starts the module's bean context, passes requests through its
 * CorsFilter and hands its exception handlers what a server would.
 */
public class ServerExample {

    /** A request as the server would hand it in. */
    record Request(HttpMethod method, Map<String, String> headers) implements HttpRequest<Object> {
        /**
         * Answers the method the record was built with, so each request below fixes its method at
         * construction.
         */
        public HttpMethod getMethod() {
            return method;
        }

        /**
         * Looks the name up in the given map as written, and answers empty when the header is
         * absent.
         */
        public Optional<String> getHeader(String name) {
            return Optional.ofNullable(headers.get(name));
        }
    }

    public static void main(String[] args) throws Exception {
        // Values go in as text and are converted only when a bean is first built, since start
        // loads definitions and builds no beans; the cors.configurations.web keys share the
        // segment web, the group name convertGroups files them under.
        DefaultBeanContext context = new DefaultBeanContext(Map.of(
                "particle.server.port", "8081",
                "particle.server.maxRequestSize", "1024",
                "particle.server.cors.enabled", "true",
                "particle.server.cors.configurations.web.allowedOrigins", "https://app.example",
                "particle.server.cors.configurations.web.allowedMethods", "GET,POST",
                "particle.server.cors.configurations.web.allowedHeaders", "Content-Type",
                "particle.server.cors.configurations.web.exposedHeaders", "X-Request-Id")).start();

        // This first getBean is where binding happens, so a property that can't be converted would
        // throw ConversionErrorException here, not at start.
        HttpServerConfiguration configuration = context.getBean(HttpServerConfiguration.class);
        System.out.println("port " + configuration.getPort() + ", host " + configuration.getHost().orElse("any")
                + ", charset " + configuration.getDefaultCharset() + ", maxRequestSize " + configuration.getMaxRequestSize()
                + ", ssl " + configuration.getSsl().getEnabled() + ", cors " + configuration.getCors().getEnabled()
                + " with groups " + configuration.getCors().getConfigurations().keySet());

        CorsFilter filter = context.getBean(CorsFilter.class);
        // The three requests cover a preflight OPTIONS naming the method and header it wants, a
        // plain GET from the allowed origin, and a GET from an origin missing from allowedOrigins.
        send(filter, "preflight from https://app.example", new Request(HttpMethod.OPTIONS, Map.of("Origin", "https://app.example",
                "Access-Control-Request-Method", "POST", "Access-Control-Request-Headers", "Content-Type")));
        send(filter, "GET from https://app.example", new Request(HttpMethod.GET, Map.of("Origin", "https://app.example")));
        send(filter, "GET from https://other.example", new Request(HttpMethod.GET, Map.of("Origin", "https://other.example")));

        // Only the length is used: 2048 is twice the 1024 set as maxRequestSize, so the exception
        // carries a size over the limit.
        byte[] body = new byte[2048];
        print("body of " + body.length + " bytes", context.getBean(ContentLengthExceededHandler.class)
                .handle(null, new ContentLengthExceededException(configuration.getMaxRequestSize(), body.length)));
        try {
            // The second context binds in getBean, where the text eighty is expected to fail
            // conversion; the first context's handler then turns that error into a response.
            new DefaultBeanContext(Map.of("particle.server.port", "eighty")).start().getBean(HttpServerConfiguration.class);
        } catch (ConversionErrorException e) {
            print("port eighty", context.getBean(ConversionErrorHandler.class).handle(null, e));
        }
        try {
            // A value is missing after the colon, so Jackson throws a JsonProcessingException for
            // the handler.
            new ObjectMapper().readTree("{\"name\": }");
        } catch (JsonProcessingException e) {
            print("malformed JSON", context.getBean(JsonExceptionHandler.class).handle(null, e));
        }
    }

    private static void send(CorsFilter filter, String what, Request request) {
        // The chain always answers 200 with body hello, so a different status or any header in the
        // printed response was set by the filter; blockingFirst waits for the first response the
        // filter's publisher emits.
        MutableHttpResponse<?> response = Flowable.fromPublisher(filter.doFilter(request,
                proceeded -> Flowable.just(new DefaultHttpResponse<>(HttpStatus.OK, "hello")))).blockingFirst();
        System.out.println(what + ": " + response.getStatus().getCode() + " " + response.getStatus().getReason() + " " + response.getHeaders());
    }

    private static void print(String what, MutableHttpResponse<?> response) {
        // getOrDefault prints none when the handler set no Content-Type header.
        System.out.println(what + ": " + response.getStatus().getCode() + " " + response.getStatus().getReason()
                + ", content type " + response.getHeaders().getOrDefault("Content-Type", "none") + ", body " + response.getBody());
    }
}
