/*
 * Startup task that creates the CORS handler from the runtime HTTP configuration and publishes it
 * in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$cors45 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] parameters = new Object[2];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            parameters[1] = Config.HttpConfiguration_2;
            parameters[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
            // The handler is stored under proxykey122, which the router-finalizing task wraps in a
            // filter with priority 300, so this task has to run first.
            context.putValue("proxykey122", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) parameters[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) parameters[1]));
            return;
        }
    }
}
