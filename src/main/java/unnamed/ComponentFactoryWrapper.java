package unnamed;

/**
 * Listener handed to Cache.registerListener.
 */
public interface ComponentFactoryWrapper {
}
