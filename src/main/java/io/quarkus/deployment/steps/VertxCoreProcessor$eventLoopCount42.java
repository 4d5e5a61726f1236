package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

/**
 * Publishes the event loop thread count under "proxykey110", which startServer in
 * finalizeRouter70 reads as its IO thread supplier.
 */
public class VertxCoreProcessor$eventLoopCount42 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] parameters = new Object[2];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            parameters[1] = Config.VertxConfiguration_2;
            parameters[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
            context.putValue("proxykey110", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) parameters[0]).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration) parameters[1]));
            return;
        }
    }
}
