/*
 * Protobuf lite message with two int fields. The runtime calls dynamicMethod with a MethodToInvoke
 * value, and the method answers by ordinal with the memoized initialization state, the schema
 * info, a new instance, a builder or the shared default instance.
 */
package unnamed;

public final class PairMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final PairMessage DEFAULT_INSTANCE;
    private int id_;
    private int value_;

    static {
        PairMessage defaultInstance = new PairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance so the protobuf runtime can look it up by class before
        // any message is built or parsed.
        registerDefaultInstance(PairMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        switch (i.ordinal()) {
            case 0:
                // Returns 1 to report that the message is always initialized, since it has no
                // required fields to check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                PairMessage defaultInstance = DEFAULT_INSTANCE;
                Object[] objArr = {"", "", ValueVerifier.INSTANCE};
                // The schema info is built from the default instance, an info string and an object
                // table that includes the value verifier.
                return new MessageSchema(defaultInstance, "", objArr);
            case 3:
                return new PairMessage();
            case 4:
                return new StatefulWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
