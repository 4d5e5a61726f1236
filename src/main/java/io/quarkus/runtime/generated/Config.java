package io.quarkus.runtime.generated;

/**
 * Run time configuration roots that the startup tasks read. readConfig() fills them from system
 * properties, the environment and application.properties, with each class's own defaults for the
 * rest; it runs once, before the first task.
 */
public class Config {

    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration_2;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig_2;

    public static void readConfig() {
        io.quarkus.runtime.configuration.QuarkusConfigFactory.setConfig(io.quarkus.runtime.configuration.ConfigUtils.configBuilder(true).build());
        VertxConfiguration_2 = new io.quarkus.vertx.core.runtime.config.VertxConfiguration();
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(VertxConfiguration_2);
        HttpConfiguration_2 = new io.quarkus.vertx.http.runtime.HttpConfiguration();
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(HttpConfiguration_2);
        ShutdownConfig_2 = new io.quarkus.runtime.shutdown.ShutdownConfig();
        io.quarkus.runtime.configuration.ConfigInstantiator.handleObject(ShutdownConfig_2);
    }
}
