/*
 * Registered beans go into a static list that getComponents() returns, so register must be called
 * before start for the container to see them. start picks a port by binding port 0 and releasing
 * it, sets quarkus.http.port, then starts ApplicationImpl. send builds each request against that
 * port.
 */
package io.quarkus.runner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;

/**
 * Starts the program through its own start class on a free port, sends it requests, and adds the
 * beans that a test registers to the container (each test class runs in a JVM of its own).
 */
public class TestService implements ComponentsProvider {

    private static final List<InjectableBean<?>> BEANS = new ArrayList<>();
    private static int port;

    static void register(Object instance, Class<?> type, Set<Annotation> qualifiers) {
        // Identifiers come from the list size, so the first bean is test-bean-0 and the second is
        // test-bean-1. Each one is unique as long as nothing is removed from the list.
        String identifier = "test-bean-" + BEANS.size();
        BEANS.add(new InjectableBean<Object>() {
            public String getIdentifier() {
                return identifier;
            }

            public Set<Type> getTypes() {
                // Each bean is visible under its registered type and under Object.
                return Set.of(type, Object.class);
            }

            public Set<Annotation> getQualifiers() {
                return qualifiers;
            }

            public Class<?> getBeanClass() {
                return instance.getClass();
            }

            public Object create(CreationalContext<Object> context) {
                // create and get both return the same object, so every lookup of the bean yields
                // that one instance.
                return instance;
            }

            public Object get(CreationalContext<Object> context) {
                return instance;
            }
        });
    }

    @Override
    public Components getComponents() {
        return new Components(BEANS, List.of(), List.of(), Map.of());
    }

    static ApplicationImpl start() throws Exception {
        // Port 0 lets the system choose a free port. The socket closes at once so the program can
        // bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("quarkus.http.port", String.valueOf(port));
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        return application;
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // headers are name-value pairs in order, as HttpRequest.Builder.headers expects; with
        // none, the call is skipped because headers() rejects an empty array.
        if (headers.length > 0) {
            request.headers(headers);
        }
        // A new HttpClient is made for each call; a refused connection surfaces here as
        // ConnectException.
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
