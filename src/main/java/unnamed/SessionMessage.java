/*
 * Protocol buffer lite message with a kind stored as a number and an optional settings message,
 * with presence bits kept in zzd. The static setters write a field and set its bit. parseFrom
 * delegates to a shared helper, with the default instance as the prototype. dynamicMethod answers
 * the runtime's requests by raw method ordinal.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzdn;

public final class SessionMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
    private int zzd;
    private Object zzf;
    private int zzg;
    private SessionSettings zzh;
    private int zze = 0;

    static {
        registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    public static void setKind(SessionMessage sessionMessage, int kind) {
        // The stored value is one less than the argument, so kind 1 is stored as 0. Bit 1 of zzd
        // marks the kind as present.
        sessionMessage.zzg = kind - 1;
        sessionMessage.zzd |= 1;
    }

    public static void setSettings(SessionMessage sessionMessage, SessionSettings settings) {
        sessionMessage.zzh = settings;
        // Bit 2 of zzd marks the settings as present.
        sessionMessage.zzd |= 2;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    public static SessionMessage parseFrom(byte[] bytes, ExtensionLookup registry) throws zzdn {
        return (SessionMessage) BillingLiteMessage.parseBytes(DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The cases key on the raw ordinal, with no mapping table. Ordinals not listed, including
        // 1, return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", "", KindVerifiers.kindVerifier, "", PairMessage.class};
                return new ch7(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SessionMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
