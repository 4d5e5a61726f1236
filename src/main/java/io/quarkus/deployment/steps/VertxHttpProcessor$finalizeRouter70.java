/*
 * Startup task that completes HTTP routing and then starts the server. It creates a
 * graceful-shutdown handler and wraps three handlers from the startup context into prioritized
 * filters. It then passes those filters to finalizeRouter with the router from proxykey151, the
 * bean container from proxykey140 and the configuration, and finally calls startServer. It reads
 * values stored earlier under proxykey122, proxykey125, proxykey126, proxykey140, proxykey147,
 * proxykey151 and proxykey110, so the tasks that store them must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$finalizeRouter70 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // There are eleven slots: the recorder, three filters each held twice, the filter list
        // held twice, and two configuration objects.
        Object[] parameters = new Object[11];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            {
                parameters[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
                // The graceful-shutdown handler is published under proxykey156 before
                // finalizeRouter runs, because finalizeRouter reads it back from the context.
                context.putValue("proxykey156", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).createGracefulShutdownHandler());
                parameters[7] = new java.util.ArrayList();
                // The CORS handler from proxykey122 gets priority 300, and the next two handlers
                // get 200 and 100; the list is filled in that 300, 200, 100 order.
                parameters[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
                ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) parameters[1]).setHandler((io.vertx.core.Handler) context.getValue("proxykey122"));
                ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) parameters[1]).setPriority(300);
                parameters[2] = parameters[1];
                parameters[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
                ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) parameters[3]).setHandler((io.vertx.core.Handler) context.getValue("proxykey125"));
                ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) parameters[3]).setPriority(200);
                parameters[4] = parameters[3];
                parameters[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
                ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) parameters[5]).setHandler((io.vertx.core.Handler) context.getValue("proxykey126"));
                ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) parameters[5]).setPriority(100);
                parameters[6] = parameters[5];
                ((java.util.Collection) parameters[7]).add(parameters[2]);
                ((java.util.Collection) parameters[7]).add(parameters[4]);
                ((java.util.Collection) parameters[7]).add(parameters[6]);
                parameters[8] = parameters[7];
                // Slot 9 holds the one HttpConfiguration that both finalizeRouter and startServer
                // receive. finalizeRouter runs first with root path "/", NORMAL launch mode and
                // two null arguments. startServer then gets the same Vertx supplier from
                // proxykey147.
                parameters[9] = Config.HttpConfiguration_2;
                parameters[10] = Config.ShutdownConfig_2;
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey140"), null, (java.util.List) parameters[8], (java.util.function.Supplier) context.getValue("proxykey147"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"), "/", io.quarkus.runtime.LaunchMode.NORMAL, false, null, (io.quarkus.vertx.http.runtime.HttpConfiguration) parameters[9], (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey156"), (io.quarkus.runtime.shutdown.ShutdownConfig) parameters[10]);
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).startServer((java.util.function.Supplier) context.getValue("proxykey147"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.vertx.http.runtime.HttpConfiguration) parameters[9], io.quarkus.runtime.LaunchMode.NORMAL, false, true, (java.util.function.Supplier) context.getValue("proxykey110"), "graphql-ws");
                return;
            }
        } catch (Throwable t) {
            // Any failure, checked or unchecked, leaves deploy unwrapped through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to the type parameter T lets a checked Throwable escape without a throws clause.
     * The method never returns normally; its RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
