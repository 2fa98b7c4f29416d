package unnamed;

/**
 * Finds the full ExtensionRegistry class when the full protobuf runtime is present.
 */
public final class tc2 {
    public static final Class a = reflectExtensionRegistry();

    private tc2() {
    }

    private static Class reflectExtensionRegistry() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
