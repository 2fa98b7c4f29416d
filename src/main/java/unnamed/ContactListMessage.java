/*
 * Protocol buffer lite message holding a repeated list of contact events and an optional SDK
 * version string, with presence tracked in the bitmask zze. Static helpers change an instance
 * directly: adding an event first copies the list when it is not modifiable, and setting the
 * version also sets its presence bit. dynamicMethod is the runtime's single entry point for new
 * instances, builders, schema info, the default instance and a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class ContactListMessage extends com.google.protobuf.GeneratedMessageLite {
    private static volatile com.google.protobuf.Parser PARSER;
    private static final ContactListMessage DEFAULT_INSTANCE = new ContactListMessage();
    private int zze;
    private int zzi;
    private com.google.protobuf.Internal.ProtobufList zzf = emptyProtobufList();
    private String zzg = "";
    private String zzh = "";

    static {
        registerDefaultInstance(ContactListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addEvent(ContactListMessage contactListMessage, ContactEvent event) {
        // getClass() serves as a null check, so a null message throws NullPointerException before
        // anything changes.
        contactListMessage.getClass();
        com.google.protobuf.Internal.ProtobufList events = contactListMessage.zzf;
        // The empty default list is not modifiable, so the first add replaces it with a mutable
        // copy that holds the same elements.
        if (!events.isModifiable()) {
            contactListMessage.zzf = mutableCopy(events);
        }
        contactListMessage.zzf.add(event);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSdkVersion(ContactListMessage contactListMessage, String sdkVersion) {
        contactListMessage.getClass();
        sdkVersion.getClass();
        // Bit 2 of zze marks the SDK version as set, and hasSdkVersion reads the same bit.
        contactListMessage.zze |= 2;
        contactListMessage.zzh = sdkVersion;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The method's ordinal is mapped through ModeSwitchMap.stateMap to the case numbers used
        // below.
        switch (ModeSwitchMap.stateMap[method.ordinal()]) {
            case 1:
                return new ContactListMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                SourceType sourceType = SourceType.SDK;
                Object[] objects = {"", "", ContactEvent.class, "", "", "", EnumVerifiers.sourceTypeVerifier};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                com.google.protobuf.Parser parser = PARSER;
                // Double-checked locking: the volatile field is read again under the class lock,
                // so only one parser is created even when several threads race here.
                if (parser == null) {
                    synchronized (ContactListMessage.class) {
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

    public ContactEvent getFirstEvent() {
        // Throws when the list is empty, because index 0 does not exist then.
        return (ContactEvent) this.zzf.get(0);
    }

    public int getEventsCount() {
        return this.zzf.size();
    }

    public String getSdkVersion() {
        return this.zzh;
    }

    public List getEventsList() {
        return this.zzf;
    }

    public boolean hasSdkVersion() {
        return (this.zze & 2) != 0;
    }
}
