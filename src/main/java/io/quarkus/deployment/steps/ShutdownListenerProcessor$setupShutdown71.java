/*
 * Builds a one-element listener list holding the value stored under "proxykey156" and passes it,
 * with the shutdown configuration root, to ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

/**
 * Hands the GracefulShutdownFilter that finalizeRouter70 publishes under "proxykey156" to the
 * shutdown recorder, which Application.stop runs within the configured shutdown timeout.
 */
public class ShutdownListenerProcessor$setupShutdown71 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] parameters = new Object[4];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        {
            parameters[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
            parameters[1] = new java.util.ArrayList();
            ((java.util.Collection) parameters[1]).add(context.getValue("proxykey156"));
            // parameters[2] is the same list object as parameters[1], so the listener added just
            // above is what setListeners receives.
            parameters[2] = parameters[1];
            // Config.ShutdownConfig_2 stays null until Config.readConfig() has run.
            parameters[3] = Config.ShutdownConfig_2;
            ((io.quarkus.runtime.shutdown.ShutdownRecorder) parameters[0]).setListeners((java.util.List) parameters[2], (io.quarkus.runtime.shutdown.ShutdownConfig) parameters[3]);
            return;
        }
    }
}
