/*
 * Protocol buffer lite message for settings. It holds a timestamp, a name, a title and other
 * strings, an enabled flag, several repeated lists and four nested config messages, with presence
 * of optional fields tracked in the bitmask zze. Static helpers change an instance directly.
 * Getters return stored values or, for unset nested messages, that type's default instance.
 * dynamicMethod serves new instances, builders, schema info, the default instance and a lazily
 * created parser.
 */
package unnamed;

import java.util.List;

public final class SettingsMessage2 extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int zze;
    private long zzf;
    private int zzh;
    private boolean zzm;
    private ConsentProto zzr;
    private NetworkConfigProto zzs;
    private ProtoDetailMessage zzt;
    private AuxiliaryConfigProto zzu;
    private String zzg = "";
    private com.google.protobuf.Internal.ProtobufList zzi = emptyProtobufList();
    /**
     * zzj and zzk start as the same unmodifiable empty list as zzi, and zzo starts as the same
     * list as zzn, so writers must copy a list before changing it, as setEntry does.
     */
    private com.google.protobuf.Internal.ProtobufList zzj = zzi;
    private com.google.protobuf.Internal.ProtobufList zzk = zzi;
    private String zzl = "";
    private com.google.protobuf.Internal.ProtobufList zzn = zzi;
    private com.google.protobuf.Internal.ProtobufList zzo = zzn;
    private String zzp = "";
    private String zzq = "";

    static {
        registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static void clearTags(SettingsMessage2 settingsMessage) {
        settingsMessage.getClass();
        // Clearing swaps in a new empty list instead of emptying the old one in place, so a caller
        // still holding the old list keeps its elements.
        settingsMessage.zzk = emptyProtobufList();
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEntry(SettingsMessage2 settingsMessage, int index, SettingsEntry entry) {
        settingsMessage.getClass();
        com.google.protobuf.Internal.ProtobufList entries = settingsMessage.zzj;
        // The default list is not modifiable, so the first write copies it. set replaces an
        // existing element, so index must be below getEntryCount or the list throws
        // IndexOutOfBoundsException.
        if (!entries.isModifiable()) {
            settingsMessage.zzj = mutableCopy(entries);
        }
        settingsMessage.zzj.set(index, entry);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The ordinal is translated through ModeSwitchMap.stateMap, the same table
        // ContactListMessage uses.
        switch (ModeSwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new SettingsMessage2();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = {"", "", "", "", "", SettingsItem.class, "", SettingsEntry.class, "", AttachedRecord.class,
                        "", "", "", ProtoRecord.class, "", ExtraEntry.class, "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                com.google.protobuf.Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER field, so concurrent first calls
                // still create only one parser.
                if (parser == null) {
                    synchronized (SettingsMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ConsentProto getDisplayConfig() {
        ConsentProto config = this.zzr;
        // Falls back to ConsentProto.defaultInstance() when the nested message was never set.
        return config == null ? ConsentProto.defaultInstance() : config;
    }

    public SettingsEntry getEntry(int index) {
        return (SettingsEntry) this.zzj.get(index);
    }

    public int getEntryCount() {
        return this.zzj.size();
    }

    public int getExtrasCount() {
        return this.zzn.size();
    }

    public com.google.protobuf.Internal.ProtobufList getExtraValuesList() {
        return this.zzo;
    }

    public com.google.protobuf.Internal.ProtobufList getExtrasList() {
        return this.zzn;
    }

    public com.google.protobuf.Internal.ProtobufList getItemsList() {
        return this.zzi;
    }

    public String getName() {
        return this.zzg;
    }

    public ProtoDetailMessage getStorageConfig() {
        ProtoDetailMessage storageConfig = this.zzt;
        // Falls back to ProtoDetailMessage.defaultInstance() when storage config was never set,
        // while hasStorageConfig tells the two cases apart.
        return storageConfig == null ? ProtoDetailMessage.defaultInstance() : storageConfig;
    }

    public List getTagsList() {
        return this.zzk;
    }

    public String getTitle() {
        return this.zzp;
    }

    public long getTimestamp() {
        return this.zzf;
    }

    /**
     * Each has method tests one bit of zze: 1 for the timestamp, 2 for the name, 128 for the cache
     * config and 512 for the storage config.
     */
    public boolean hasCacheConfig() {
        return (this.zze & 128) != 0;
    }

    public boolean hasName() {
        return (this.zze & 2) != 0;
    }

    public boolean hasStorageConfig() {
        return (this.zze & 512) != 0;
    }

    public boolean hasTimestamp() {
        return (this.zze & 1) != 0;
    }

    public boolean isEnabled() {
        // The flag has no presence bit of its own, so false means either unset or set to false.
        return this.zzm;
    }
}
