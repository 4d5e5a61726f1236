/*
 * Creates the container through ArcRecorder, using the ShutdownContext that the StartupContext
 * holds, and wraps it in a bean container built with an empty list and an empty set. deploy
 * allocates the four-slot array that deploy_0 fills one step at a time.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

/**
 * Publishes the bean container under "proxykey140", which the Vert.x tasks and finalizeRouter70
 * read, so this task must run first.
 */
public class ArcProcessor$initializeContainer40 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(StartupContext context) {
        Object[] parameters = new Object[4];
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            {
                parameters[0] = new io.quarkus.arc.runtime.ArcRecorder();
                parameters[1] = ((io.quarkus.arc.runtime.ArcRecorder) parameters[0]).getContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
                parameters[2] = new java.util.ArrayList();
                parameters[3] = new java.util.HashSet();
                context.putValue("proxykey140", ((io.quarkus.arc.runtime.ArcRecorder) parameters[0]).initBeanContainer((io.quarkus.arc.ArcContainer) parameters[1], (java.util.List) parameters[2], (java.util.Collection) parameters[3]));
                return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked or not. The unchecked cast to T lets the compiler
     * accept this without a throws clause, and the declared RuntimeException return is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
