/*
 * Startup task that creates the HTTP router and registers three health endpoints on it. The router
 * returned by initializeRouter is stored under proxykey151 and read back for each addRoute call,
 * so it must be stored first; the router-finalizing task also reads that key. Each route pairs a
 * BasicRoute path with a SmallRye health handler, registered as BLOCKING.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class VertxHttpProcessor$initializeRouter68 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // There are thirteen slots: the recorder, plus the route and the handler for each of three
        // endpoints, each held twice.
        Object[] parameters = new Object[13];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            parameters[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            // initializeRouter takes the Vertx supplier from proxykey147 and the shutdown context,
            // and its RuntimeValue result is the router that every addRoute call below targets.
            context.putValue("proxykey151", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).initializeRouter((java.util.function.Supplier) context.getValue("proxykey147"), io.quarkus.runtime.LaunchMode.NORMAL, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            // The paths /health, /health/live and /health/ready each get their own BasicRoute and
            // handler instance; no objects are shared between routes.
            parameters[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
            ((io.quarkus.vertx.http.runtime.BasicRoute) parameters[1]).setPath("/health");
            parameters[2] = parameters[1];
            parameters[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
            parameters[4] = parameters[3];
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"), (java.util.function.Function) parameters[2], (io.vertx.core.Handler) parameters[4], io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
            parameters[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
            ((io.quarkus.vertx.http.runtime.BasicRoute) parameters[5]).setPath("/health/live");
            parameters[6] = parameters[5];
            parameters[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
            parameters[8] = parameters[7];
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"), (java.util.function.Function) parameters[6], (io.vertx.core.Handler) parameters[8], io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
            parameters[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
            ((io.quarkus.vertx.http.runtime.BasicRoute) parameters[9]).setPath("/health/ready");
            parameters[10] = parameters[9];
            parameters[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
            parameters[12] = parameters[11];
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey151"), (java.util.function.Function) parameters[10], (io.vertx.core.Handler) parameters[12], io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
            return;
        }
    }
}
