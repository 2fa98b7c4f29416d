package unnamed;

/**
 * Finds the full ExtensionRegistry class when the full protobuf runtime is present.
 */
public final class ExtensionRegistryFactory {
    public static final Class EXTENSION_REGISTRY_CLASS = reflectExtensionRegistry();

    private ExtensionRegistryFactory() {
    }

    private static Class reflectExtensionRegistry() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
