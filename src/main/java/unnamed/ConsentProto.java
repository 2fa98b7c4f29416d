/*
 * Protobuf-lite message whose runtime hooks all pass through dynamicMethod, which answers each
 * request with a fresh instance, a builder, message info, the shared default instance registered
 * at class load, or a parser that is built on first request.
 */
package unnamed;

public final class ConsentProto extends com.google.protobuf.GeneratedMessageLite {

    private static volatile com.google.protobuf.Parser parser;

    private static final ConsentProto defaultInstance = new ConsentProto();

    private int bitField;

    private String firstValue = "";

    private String secondValue = "";

    static {
        registerDefaultInstance(ConsentProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case numbers come from ModeSwitchMap.stateMap indexed by the enum ordinal, not from the
        // enum order, and any unmapped request throws UnsupportedOperationException.
        switch (ModeSwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new ConsentProto();
            case 2:
                return new MessageBuilder(defaultInstance);
            case 3: {
                Object[] objects = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // Double-checked locking on the volatile field: only a null first read takes the
                // class lock and checks again, so concurrent first calls end up sharing one
                // parser.
                com.google.protobuf.Parser tmpParser = parser;
                if (tmpParser == null) {
                    synchronized (ConsentProto.class) {
                        tmpParser = parser;
                        if (tmpParser == null) {
                            tmpParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = tmpParser;
                        }
                    }
                }
                return tmpParser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
