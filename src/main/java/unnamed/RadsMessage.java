/*
 * Protobuf-lite message with a type field defaulting to 1 and a repeated items list that starts
 * empty. A single default instance is built and registered when the class loads; dynamicMethod
 * serves the runtime's requests for instances, a builder, schema info, the default instance and a
 * parser.
 */
package unnamed;

public final class RadsMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final RadsMessage DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    private int bitField0_;
    private int type_ = 1;
    private com.google.protobuf.Internal.ProtobufList items_;

    static {
        RadsMessage defaultInstance = new RadsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RadsMessage.class, defaultInstance);
    }

    public RadsMessage() {
        this.items_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Case numbers come from ModeSwitchMap's ordinal table; ordinals mapped to no case throw
        // UnsupportedOperationException.
        switch (ModeSwitchMap.stateMap[i.ordinal()]) {
            case 1:
                return new RadsMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                RadsType radsType = RadsType.RADS;
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldType2.VERIFIER, "", ProtoMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created parser, double-checked under the class lock
                com.google.protobuf.Parser fieldMetadata = PARSER;
                if (fieldMetadata == null) {
                    synchronized (RadsMessage.class) {
                        fieldMetadata = PARSER;
                        if (fieldMetadata == null) {
                            fieldMetadata = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = fieldMetadata;
                        }
                    }
                }
                return fieldMetadata;
            case 6:
                // Case 6 answers with byte 1 and case 7 with null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
