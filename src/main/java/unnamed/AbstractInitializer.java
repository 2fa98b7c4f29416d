/*
 * Wraps a subclass setup hook and records that it finished, so checkInitialized can reject use
 * before setup.
 */
package unnamed;

public abstract class AbstractInitializer extends BaseShimmerBuilder {

    public boolean initialized;

    public AbstractInitializer(ServiceLocator serviceLocator) {
        super(serviceLocator);
    }

    public final void initialize() {
        onInitialize();
        // Set only after the hook returns, so a hook that throws leaves the flag false.
        initialized = true;
    }

    public abstract void onInitialize();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

}
