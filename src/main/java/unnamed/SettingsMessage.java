/*
 * Protobuf lite message with two private int fields and a shared default instance registered when
 * the class loads; dynamicMethod serves the runtime's per-operation requests.
 */
package unnamed;

public final class SettingsMessage extends com.google.protobuf.GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    // These names are read reflectively through the message schema.
    private int zzd;
    private int zze;

    static {
        registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch is by the ordinal of MethodToInvoke, so the cases depend on that enum's
        // constant order; ordinals not listed, such as 1, return null.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {"", "", SettingsEnumVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
