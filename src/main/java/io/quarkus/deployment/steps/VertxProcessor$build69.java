/*
 * Startup task that configures Vert.x in NORMAL launch mode and then forces it to start, storing
 * the result under proxykey153.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class VertxProcessor$build69 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] parameters = new Object[5];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            // Two separate empty maps are created and passed to configureVertx as its second and
            // fifth arguments.
            parameters[1] = new java.util.HashMap();
            parameters[2] = parameters[1];
            parameters[3] = new java.util.HashMap();
            parameters[4] = parameters[3];
            parameters[0] = new io.quarkus.vertx.runtime.VertxRecorder();
            ((io.quarkus.vertx.runtime.VertxRecorder) parameters[0]).configureVertx((java.util.function.Supplier) context.getValue("proxykey147"), (java.util.Map) parameters[2], io.quarkus.runtime.LaunchMode.NORMAL, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.Map) parameters[4]);
            // forceStart takes the same proxykey147 supplier that configureVertx received, and is
            // called only after the configuration step.
            context.putValue("proxykey153", ((io.quarkus.vertx.runtime.VertxRecorder) parameters[0]).forceStart((java.util.function.Supplier) context.getValue("proxykey147")));
            return;
        }
    }
}
