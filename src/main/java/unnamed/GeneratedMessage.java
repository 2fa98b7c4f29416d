/*
 * Protocol buffer lite message with four repeated list fields, a boolean and a bit field that
 * hasFlag reads, all served to the protobuf runtime through dynamicMethod. A single default
 * instance is built and registered when the class loads. dynamicMethod hands out new instances,
 * builders, schema info, that default instance and a lazily created parser. The class itself only
 * reads its fields through the getters.
 */
package unnamed;

import java.util.List;

public final class GeneratedMessage extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final GeneratedMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessage instance = new GeneratedMessage();
        DEFAULT_INSTANCE = instance;
        // Registering lets the protobuf runtime look up this class's default instance.
        registerDefaultInstance(GeneratedMessage.class, instance);
    }

    /**
     * Bit 0 of this field is the one hasFlag tests.
     */
    private int zze;
    private com.google.protobuf.Internal.ProtobufList zzf;
    private com.google.protobuf.Internal.ProtobufList zzg;
    private com.google.protobuf.Internal.ProtobufList zzh;
    private com.google.protobuf.Internal.ProtobufList zzj;
    private boolean zzi;

    public GeneratedMessage() {
        // All four lists start out as one and the same empty list returned by emptyProtobufList.
        com.google.protobuf.Internal.ProtobufList emptyList = emptyProtobufList();
        this.zzf = emptyList;
        this.zzg = this.zzf;
        this.zzh = this.zzg;
        this.zzj = this.zzh;
    }

    public static GeneratedMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    public final List getSecondList() { return this.zzg; }

    public final com.google.protobuf.Internal.ProtobufList getThirdList() { return this.zzh; }

    // Dispatches the message runtime's operations by method index.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // ModeSwitchMap.stateMap turns the runtime's MethodToInvoke ordinal into the case numbers
        // below. Any result outside 1 to 7 throws UnsupportedOperationException.
        switch (ModeSwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new GeneratedMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                // The array names the item classes of the repeated fields and is passed with the
                // default instance to ProtoSchemaInfo.
                Object[] fields = new Object[]{"", "", ListItem.class, "", SecondListItem.class, "", ThirdListItem.class, "", "", ListItem.class};
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is read once outside the lock and again inside it. When
                // threads race, only the first to take the lock creates the parser, and later
                // calls skip the lock.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final List getFirstList() { return this.zzf; }

    public final List getFourthList() { return this.zzj; }

    public final boolean getFlag() { return this.zzi; }

    /**
     * Tests only bit 0 of zze: zze 3 gives true, and zze 2 gives false.
     */
    public final boolean hasFlag() {
        int bits = this.zze;
        boolean result = true;
        if ((bits & 1) == 0) {
            result = false;
        }

        return result;
    }
}
