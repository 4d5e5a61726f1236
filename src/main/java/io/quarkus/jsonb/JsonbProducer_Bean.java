/*
 * Bean descriptor for JsonbProducer in singleton scope. The constructor resolves the bean types
 * through the thread context class loader. get delegates to the active Singleton context, while
 * create makes a plain new JsonbProducer.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.Arc;

import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

public class JsonbProducer_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    public JsonbProducer_Bean() {
        try {
            java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            java.util.HashSet $$types = new java.util.HashSet();
            // Class.forName with initialize set to true loads and initializes each type, and a
            // class that cannot be found is rethrown unchecked through sneakyThrow.
            $$types.add(Class.forName("io.quarkus.jsonb.JsonbProducer", true, classLoader));
            $$types.add(Class.forName("java.lang.Object", true, classLoader));
            // The set is wrapped as unmodifiable so that callers of getTypes cannot change it.
            this.types = Collections.unmodifiableSet($$types);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public io.quarkus.jsonb.JsonbProducer get(CreationalContext context) {
        // A new CreationalContextImpl owned by this bean is used, and the context argument is
        // ignored.
        io.quarkus.arc.impl.CreationalContextImpl ctx = new io.quarkus.arc.impl.CreationalContextImpl(this);
        return (io.quarkus.jsonb.JsonbProducer) Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, ctx);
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
        return JsonbProducer.class;
    }

    @Override
    public String getIdentifier() {
        return "2ebec872623a36018a5368ccc7395f8279178145";
    }

    /**
     * As a Supplier the bean returns itself, so it can be passed wherever a Supplier of this bean
     * is expected.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public JsonbProducer create(CreationalContext context) {
        return new JsonbProducer();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
