/*
 * Holds a config delegate, its source factory and an int priority, all fixed when the object is
 * built.
 */
package unnamed;

public final class ConfigHolder {
    public final ServiceFactory source;
    public final GenericDelegate config;
    public final int priority;

    public ConfigHolder(GenericDelegate genericDelegate, ServiceFactory serviceFactory, int priority) {
        this.config = genericDelegate;
        this.source = serviceFactory;
        this.priority = priority;
    }
}
