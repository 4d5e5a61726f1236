package io.quarkus.runner;

import io.quarkus.runtime.StartupContext;

/**
 * Starts the program: reads the configuration, then deploys the startup tasks in the order in
 * which each reads what an earlier one published. Stopping closes the context, which runs the
 * shutdown tasks that the recorders registered.
 */
public class ApplicationImpl extends io.quarkus.runtime.Application {

    private StartupContext context;

    public static void main(String[] args) {
        new ApplicationImpl().run(args);
    }

    @Override
    protected void doStart(String[] args) {
        context = new StartupContext();
        try {
            io.quarkus.runtime.generated.Config.readConfig();
            new io.quarkus.deployment.steps.ArcProcessor$initializeContainer40().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$build41().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount42().deploy(context);
            new io.quarkus.deployment.steps.VertxProcessor$build69().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter68().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$cors45().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler46().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter70().deploy(context);
            new io.quarkus.deployment.steps.ShutdownListenerProcessor$setupShutdown71().deploy(context);
        } catch (Throwable t) {
            // Closing the context stops what the tasks before the failing one started.
            context.close();
            throw t;
        }
    }

    @Override
    protected void doStop() {
        context.close();
    }
}
