/*
 * Bean descriptor for the JsonbConfig produced by JsonbProducer.jsonbConfig, marked as a default
 * bean. create obtains the declaring JsonbProducer through declaringProviderSupplier, builds an
 * Instance of JsonbConfigCustomizer from injectProviderSupplier1 and calls jsonbConfig with it.
 * get wraps create and, when the given context holds dependent instances, registers the new config
 * with the parent context.
 */
package io.quarkus.jsonb;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

public class JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    /**
     * The value of this supplier is cast to InjectableReferenceProvider in create and to
     * InjectableBean in getDeclaringBean, so it must satisfy both casts.
     */
    private final java.util.function.Supplier declaringProviderSupplier;
    private final java.util.function.Supplier injectProviderSupplier1;

    public JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(java.util.function.Supplier declaringProviderSupplier) {
        try {
            java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The Instance provider targets Instance<JsonbConfigCustomizer> with default
            // qualifiers, this bean as owner, an empty set, the jsonbConfig method found by
            // reflection and position 0, and it is held in a FixedValueSupplier.
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.InstanceProvider(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", true, classLoader), new Type[] { Class.forName("io.quarkus.jsonb.JsonbConfigCustomizer", true, classLoader)}), io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, this, new java.util.HashSet(), io.quarkus.arc.impl.Reflections.findMethod(io.quarkus.jsonb.JsonbProducer.class, "jsonbConfig", new Class[] { javax.enterprise.inject.Instance.class }), 0));
            java.util.HashSet $$types = new java.util.HashSet();
            // The advertised types are JsonbConfig and Object, not the producer class.
            $$types.add(Class.forName("javax.json.bind.JsonbConfig", true, classLoader));
            $$types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet($$types);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isDefaultBean() {
        return true;
    }

    @Override
    public javax.json.bind.JsonbConfig create(CreationalContext context) {
        io.quarkus.arc.impl.CreationalContextImpl ctx = new io.quarkus.arc.impl.CreationalContextImpl(this);
        // The declaring bean is fetched with a new context owned by this bean, while the Instance
        // gets a child of the caller's context.
        Object declaringProvider = ((io.quarkus.arc.InjectableReferenceProvider) declaringProviderSupplier.get()).get(ctx);
        io.quarkus.arc.InjectableReferenceProvider injectProvider = (io.quarkus.arc.InjectableReferenceProvider) this.injectProviderSupplier1.get();
        javax.enterprise.inject.Instance instance = (javax.enterprise.inject.Instance) injectProvider.get(io.quarkus.arc.impl.CreationalContextImpl.child(injectProvider, context));
        return ((io.quarkus.jsonb.JsonbProducer)declaringProvider).jsonbConfig(instance);
    }

    @Override
    public javax.json.bind.JsonbConfig get(CreationalContext creationalContext) {
        javax.json.bind.JsonbConfig instance = this.create(creationalContext);
        // The cast assumes callers pass a CreationalContextImpl. When no dependent instances were
        // created, nothing is recorded in the parent.
        if (!((io.quarkus.arc.impl.CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getBeanClass() {
        // The bean class is the declaring JsonbProducer, not the produced JsonbConfig.
        return JsonbProducer.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        return (io.quarkus.arc.InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public String getIdentifier() {
        return "e1bca0dc0fd47827ae210aa53645c9b0d628adc1";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * The cast to the type parameter T rethrows any Throwable without a throws clause, and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
