/*
 * Starts the program once for the class with CORS enabled for a single origin. The tests then
 * check, over real HTTP, routing, the three health paths with no checks registered, and CORS
 * preflight handling. The server stops after all tests.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.ConnectException;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // The properties must be set before TestService.start(), because Config.readConfig() reads
        // them during start.
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.cors.origins", "http://allowed.example");
        application = TestService.start();
    }

    @AfterAll
    static void stopClosesTheServer() {
        application.stop();
        // After stop the port no longer accepts connections, so the HttpClient fails with
        // ConnectException.
        assertThrows(ConnectException.class, () -> TestService.send("GET", "/health"));
    }

    @Test
    void answersAnUnknownPathWith404() throws Exception {
        assertEquals(404, TestService.send("GET", "/unknown").statusCode());
    }

    @Test
    void healthPathsReportUpWithNoChecks() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/ready" }) {
            HttpResponse<String> response = TestService.send("GET", path);
            assertEquals(200, response.statusCode(), path);
            assertEquals("application/json; charset=UTF-8", response.headers().firstValue("content-type").get(), path);
            // Whitespace is stripped before comparing, so the check holds whether or not the body
            // is pretty-printed.
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body().replaceAll("\\s", ""), path);
        }
    }

    @Test
    void corsPreflightIsAllowedOnlyForTheConfiguredOrigin() throws Exception {
        HttpResponse<String> allowed = TestService.send("OPTIONS", "/health", "Origin", "http://allowed.example",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://allowed.example", allowed.headers().firstValue("access-control-allow-origin").get());
        assertEquals("GET", allowed.headers().firstValue("access-control-allow-methods").get());
        HttpResponse<String> refused = TestService.send("OPTIONS", "/health", "Origin", "http://other.example",
                "Access-Control-Request-Method", "GET");
        // For an origin outside quarkus.http.cors.origins, the preflight response carries no
        // Access-Control-Allow-Origin header.
        assertFalse(refused.headers().firstValue("access-control-allow-origin").isPresent());
    }
}
