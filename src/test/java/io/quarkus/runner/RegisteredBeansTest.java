/*
 * Registers two health checks and two JSON-B customizers as extra beans before starting the
 * program. The tests check how the checks combine in each health report and that the JsonbConfig
 * bean reflects every customizer. After all tests, a check confirms that stop lets an in-flight
 * request finish within the configured shutdown timeout.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.net.http.HttpResponse;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CountDownLatch;

import javax.enterprise.inject.Any;
import javax.json.bind.JsonbConfig;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.jsonb.JsonbConfigCustomizer;
import io.quarkus.jsonb.JsonbProducer;

class RegisteredBeansTest {

    private static ApplicationImpl application;
    private static volatile CountDownLatch checking = new CountDownLatch(1);

    @BeforeAll
    static void start() throws Exception {
        // The liveness check always reports DOWN. Each check carries Any.Literal alongside its
        // kind qualifier.
        TestService.register((HealthCheck) () -> HealthCheckResponse.down("disk"), HealthCheck.class,
                Set.of(Liveness.Literal.INSTANCE, Any.Literal.INSTANCE));
        TestService.register((HealthCheck) () -> {
            checking.countDown();
            try {
                // The one-second sleep keeps a /health/ready request in flight long enough for
                // stop to be called during it.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return HealthCheckResponse.up("slow");
        }, HealthCheck.class, Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE));
        TestService.register((JsonbConfigCustomizer) config -> config.withFormatting(true), JsonbConfigCustomizer.class,
                Qualifiers.DEFAULT_QUALIFIERS);
        TestService.register((JsonbConfigCustomizer) config -> config.withNullValues(true), JsonbConfigCustomizer.class,
                Qualifiers.DEFAULT_QUALIFIERS);
        // The ten-second timeout gives shutdown room to wait out the sleeping readiness check.
        System.setProperty("quarkus.shutdown.timeout", "10s");
        application = TestService.start();
    }

    @AfterAll
    static void stopLetsARequestInFlightFinish() throws Exception {
        // A new latch replaces the one the test methods already counted down, so the await below
        // blocks until this request reaches the check.
        checking = new CountDownLatch(1);
        CompletableFuture<HttpResponse<String>> inFlight = CompletableFuture.supplyAsync(() -> {
            try {
                return TestService.send("GET", "/health/ready");
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        });
        checking.await();
        // stop() is called while the check sleeps; the 200 below shows the request still
        // completed.
        application.stop();
        assertEquals(200, inFlight.get().statusCode());
    }

    @Test
    void eachCheckShowsInTheReportsOfItsKindAndADownOneTurnsThemDown() throws Exception {
        assertReport("/health/live", 503, "{\"status\":\"DOWN\",\"checks\":[{\"name\":\"disk\",\"status\":\"DOWN\"}]}");
        assertReport("/health/ready", 200, "{\"status\":\"UP\",\"checks\":[{\"name\":\"slow\",\"status\":\"UP\"}]}");
        // /health combines both kinds: one DOWN check makes the whole report DOWN with status 503,
        // even though the readiness check is UP.
        assertReport("/health", 503, "{\"status\":\"DOWN\",\"checks\":[{\"name\":\"disk\",\"status\":\"DOWN\"},{\"name\":\"slow\",\"status\":\"UP\"}]}");
    }

    private static void assertReport(String path, int status, String body) throws Exception {
        HttpResponse<String> response = TestService.send("GET", path);
        assertEquals(status, response.statusCode(), path);
        assertEquals(body, response.body().replaceAll("\\s", ""), path);
    }

    @Test
    void jsonbConfigIsCustomizedByEveryCustomizer() {
        JsonbConfig config = Arc.container().instance(JsonbConfig.class).get();
        assertEquals(true, config.getProperty(JsonbConfig.FORMATTING).get());
        assertEquals(true, config.getProperty(JsonbConfig.NULL_VALUES).get());
        // Two lookups return the same JsonbProducer instance, so the producer bean is shared
        // rather than created per lookup.
        assertSame(Arc.container().instance(JsonbProducer.class).get(), Arc.container().instance(JsonbProducer.class).get());
    }
}
