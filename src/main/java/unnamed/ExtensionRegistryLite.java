package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE;
    public static volatile ExtensionRegistryLite emptyRegistry;
    public final Map extensionsByNumber;

    static {
        EMPTY_REGISTRY_LITE = new ExtensionRegistryLite();
    }

    /**
     * Lazy initialization with a double check. Because emptyRegistry is volatile, other threads see a fully
     * built registry.
     */
    public static ExtensionRegistryLite getEmptyRegistry() {
        ExtensionRegistryLite registry = emptyRegistry;
        if (registry == null) {
            synchronized (ExtensionRegistryLite.class) {
                // Reading emptyRegistry again under the lock means only one thread performs the reflective
                // load.
                registry = emptyRegistry;
                if (registry == null) {
                    ExtensionRegistryLite loaded = null;
                    Class cls = ExtensionRegistryFactory.EXTENSION_REGISTRY_CLASS;
                    if (cls != null) {
                        try {
                            loaded = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry",
                                new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            // Falls back to the static empty instance below
                        }
                    }
                    // A null result or any exception falls back to EMPTY_REGISTRY_LITE. Either way emptyRegistry is set, so
                    // reflection runs at most once.
                    registry = loaded == null ? EMPTY_REGISTRY_LITE : loaded;
                    emptyRegistry = registry;
                }
            }
        }
        return registry;
    }

    public ExtensionRegistryLite() {
        this.extensionsByNumber = Collections.emptyMap();
    }
}
