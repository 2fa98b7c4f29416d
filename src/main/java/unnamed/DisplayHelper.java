package unnamed;

/**
 * Watches the default display for one registered listener, until unregistered.
 */
public interface DisplayHelper {
    void register(DisplayHelperListener listener);

    void unregister();
}
