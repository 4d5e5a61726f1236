package io.quarkus.arc.setup;

import io.quarkus.arc.Components;

/**
 * The bean registry that the container loads through META-INF/services: the health reporter.
 */
public class Default_ComponentsProvider implements io.quarkus.arc.ComponentsProvider {

    @Override
    public Components getComponents() {
        java.util.List beans = new java.util.ArrayList();
        beans.add(new io.smallrye.health.SmallRyeHealthReporter_Bean());
        return new Components(beans, java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyMap());
    }
}
