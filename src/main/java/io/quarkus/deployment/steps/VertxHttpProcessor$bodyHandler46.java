/*
 * Startup task that builds an HTTP request body handler from the runtime HTTP configuration and
 * stores it in the shared startup context for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler46 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] parameters = new Object[2];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            parameters[1] = Config.HttpConfiguration_2;
            parameters[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            // The handler is stored under key proxykey128, so any task that reads this key has to
            // run after this one.
            context.putValue("proxykey128", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) parameters[0]).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) parameters[1]));
            return;
        }
    }
}
