package unnamed;

public final class RadsMessage extends GeneratedLiteMessage {
    private static final RadsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int type_ = 1;
    private ProtoFieldList items_;

    static {
        RadsMessage defaultInstance = new RadsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.registerDefault(RadsMessage.class, defaultInstance);
    }

    public RadsMessage() {
        this.items_ = ProtoDefaults.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (DispatchTable.MAP[i - 1]) {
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
                MessageParser fieldMetadata = PARSER;
                if (fieldMetadata == null) {
                    synchronized (RadsMessage.class) {
                        fieldMetadata = PARSER;
                        if (fieldMetadata == null) {
                            fieldMetadata = new FieldMetadata(6);
                            PARSER = fieldMetadata;
                        }
                    }
                }
                return fieldMetadata;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
