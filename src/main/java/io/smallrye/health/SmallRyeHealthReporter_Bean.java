/*
 * Registers SmallRyeHealthReporter with the container as a singleton bean. The constructor builds,
 * once, a lookup for each of the three check fields, each keyed on Instance<HealthCheck> plus one
 * qualifier, and records the bean types. get(CreationalContext) asks the active singleton context
 * for the instance, which creates it through create() when none exists yet. create() builds the
 * reporter, fills its three Instance fields from those lookups and reads two optional settings
 * from MicroProfile Config.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Singleton bean for SmallRyeHealthReporter, which the SmallRye health handlers look up. create()
 * fills what CDI would inject into the reporter's package-private fields, so the bean sits in the
 * reporter's package.
 */
public class SmallRyeHealthReporter_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Holds SmallRyeHealthReporter and Object as Class objects, wrapped unmodifiable so callers of
     * getTypes cannot change it.
     */
    private final java.util.Set types;

    // The Instance<HealthCheck> of the healthChecks (@Health), livenessChecks (@Liveness) and
    // readinessChecks (@Readiness) fields.
    private final java.util.function.Supplier injectProviderSupplier1;
    private final java.util.function.Supplier injectProviderSupplier2;
    private final java.util.function.Supplier injectProviderSupplier3;

    public SmallRyeHealthReporter_Bean() {
        try {
            // Classes load through the current thread's context class loader, so the constructor
            // must run where that loader sees the health and CDI APIs. A failed load escapes as
            // ClassNotFoundException through sneakyThrow.
            java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Type checksType = new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, classLoader), new Type[] { Class.forName("org.eclipse.microprofile.health.HealthCheck", true, classLoader)});
            // The three providers differ only in qualifier and target field. @Health is made as an
            // anonymous AnnotationLiteral subclass, while Liveness and Readiness supply a ready
            // Literal.INSTANCE.
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.InstanceProvider(checksType, Collections.singleton(new javax.enterprise.util.AnnotationLiteral<org.eclipse.microprofile.health.Health>() {}), this, new java.util.HashSet(), io.quarkus.arc.impl.Reflections.findField(io.smallrye.health.SmallRyeHealthReporter.class, "healthChecks"), -1));
            this.injectProviderSupplier2 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.InstanceProvider(checksType, Collections.singleton(org.eclipse.microprofile.health.Liveness.Literal.INSTANCE), this, new java.util.HashSet(), io.quarkus.arc.impl.Reflections.findField(io.smallrye.health.SmallRyeHealthReporter.class, "livenessChecks"), -1));
            this.injectProviderSupplier3 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.InstanceProvider(checksType, Collections.singleton(org.eclipse.microprofile.health.Readiness.Literal.INSTANCE), this, new java.util.HashSet(), io.quarkus.arc.impl.Reflections.findField(io.smallrye.health.SmallRyeHealthReporter.class, "readinessChecks"), -1));
            java.util.HashSet $$types = new java.util.HashSet();
            $$types.add(Class.forName("io.smallrye.health.SmallRyeHealthReporter", true, classLoader));
            $$types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet($$types);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public io.smallrye.health.SmallRyeHealthReporter get(CreationalContext context) {
        // A new CreationalContextImpl is made on every call and passed to the singleton context,
        // which returns the one existing reporter or creates it.
        io.quarkus.arc.impl.CreationalContextImpl ctx = new io.quarkus.arc.impl.CreationalContextImpl(this);
        return (io.smallrye.health.SmallRyeHealthReporter) Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, ctx);
    }

    @Override
    public Class getScope() {
        return javax.inject.Singleton.class;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        return io.smallrye.health.SmallRyeHealthReporter.class;
    }

    @Override
    public String getIdentifier() {
        return "io.smallrye.health.SmallRyeHealthReporter_Bean";
    }

    /**
     * The no-argument get() returns the bean itself, so the bean serves as its own Supplier.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public io.smallrye.health.SmallRyeHealthReporter create(CreationalContext context) {
        io.smallrye.health.SmallRyeHealthReporter instance = new io.smallrye.health.SmallRyeHealthReporter();
        io.quarkus.arc.InjectableReferenceProvider injectProvider1 = (io.quarkus.arc.InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Each Instance gets a child of the caller's creational context, so what it creates is
        // tied to the reporter's creation.
        instance.healthChecks = (javax.enterprise.inject.Instance) injectProvider1.get(io.quarkus.arc.impl.CreationalContextImpl.child(injectProvider1, context));
        io.quarkus.arc.InjectableReferenceProvider injectProvider2 = (io.quarkus.arc.InjectableReferenceProvider) this.injectProviderSupplier2.get();
        instance.livenessChecks = (javax.enterprise.inject.Instance) injectProvider2.get(io.quarkus.arc.impl.CreationalContextImpl.child(injectProvider2, context));
        io.quarkus.arc.InjectableReferenceProvider injectProvider3 = (io.quarkus.arc.InjectableReferenceProvider) this.injectProviderSupplier3.get();
        instance.readinessChecks = (javax.enterprise.inject.Instance) injectProvider3.get(io.quarkus.arc.impl.CreationalContextImpl.child(injectProvider3, context));
        org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // Each setting falls back to its default when unset; with no
        // io.smallrye.health.emptyChecksOutcome the reporter gets "UP", which is the status
        // ApplicationImplTest expects from the health paths with no checks registered.
        instance.uncheckedExceptionDataStyle = config.getOptionalValue("io.smallrye.health.uncheckedExceptionDataStyle", String.class).orElse("rootCause");
        instance.emptyChecksOutcome = config.getOptionalValue("io.smallrye.health.emptyChecksOutcome", String.class).orElse("UP");
        return instance;
    }

    /**
     * Same rethrow idiom: any Throwable passes out unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
