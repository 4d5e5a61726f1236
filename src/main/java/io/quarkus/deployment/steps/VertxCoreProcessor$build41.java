/*
 * Asks VertxCoreRecorder.configureVertx for the Vert.x supplier. It passes the bean container, the
 * Vert.x configuration root, the NORMAL launch mode and the ShutdownContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

/**
 * Publishes the Vert.x supplier under "proxykey147", which every later Vert.x and HTTP task reads.
 */
public class VertxCoreProcessor$build41 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] parameters = new Object[2];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            parameters[1] = Config.VertxConfiguration_2;
            parameters[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
            // "proxykey140" holds what ArcProcessor$initializeContainer40 stored, so that task
            // must deploy before this one or the bean container it needs is not there.
            context.putValue("proxykey147", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) parameters[0]).configureVertx((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey140"), (io.quarkus.vertx.core.runtime.config.VertxConfiguration) parameters[1], io.quarkus.runtime.LaunchMode.NORMAL, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            return;
        }
    }
}
