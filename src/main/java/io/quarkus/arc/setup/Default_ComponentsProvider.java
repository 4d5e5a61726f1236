package io.quarkus.arc.setup;

import io.quarkus.arc.Components;

/**
 * The bean registry that the container loads through META-INF/services: the health reporter, the
 * JsonbProducer and the JsonbConfig that it produces.
 */
public class Default_ComponentsProvider implements io.quarkus.arc.ComponentsProvider {

    @Override
    public Components getComponents() {
        java.util.List beans = new java.util.ArrayList();
        beans.add(new io.smallrye.health.SmallRyeHealthReporter_Bean());
        io.quarkus.jsonb.JsonbProducer_Bean jsonbProducer = new io.quarkus.jsonb.JsonbProducer_Bean();
        beans.add(jsonbProducer);
        beans.add(new io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(jsonbProducer));
        return new Components(beans, java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyMap());
    }
}
