/*
 * Protocol-buffer lite message holding a comparison type, an enabled flag and three strings, with
 * field presence kept in a bit field. The static initializer creates and registers one shared
 * default instance. The protobuf runtime reaches everything else through dynamicMethod, which
 * hands out new instances, a builder seeded from the default, message info, the default itself and
 * a lazily built parser.
 */
package unnamed;

public final class ComparisonRule extends com.google.protobuf.GeneratedMessageLite {
    private static final ComparisonRule defaultInstance;
    private int bitField0;
    private int comparisonType_;
    private boolean enabled_;
    private String value_;
    private String subject_;
    private String reference_;
    private static volatile com.google.protobuf.Parser parser;

    /**
     * The three strings start empty rather than null, so the getters on a fresh instance return ""
     * and not null.
     */
    public ComparisonRule() {
        this.value_ = "";
        this.subject_ = "";
        this.reference_ = "";
    }

    public static ComparisonRule getDefaultInstance() {
        return defaultInstance;
    }

    public final ComparisonType getComparisonType() {
        // A null from forNumber is replaced by UNKNOWN_COMPARISON_TYPE, so callers of this getter
        // never receive null.
        ComparisonType comparisonType = ComparisonType.forNumber(this.comparisonType_);
        return comparisonType == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : comparisonType;
    }

    public final String getValue() {
        return this.value_;
    }

    public final String getReference() {
        return this.reference_;
    }

    public final String getSubject() {
        return this.subject_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    /**
     * Each has-method tests one bit of bitField0: value is 1, subject 2, reference 4, flags 8,
     * options 16. For example, bitField0 = 5 makes hasValue and hasReference true and the other
     * three false.
     */
    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasReference() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasSubject() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasFlags() {
        return (this.bitField0 & 8) != 0;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The requested kind is turned into a case number by looking up its ordinal in
        // ModeSwitchMap.stateMap. Any kind that maps outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ModeSwitchMap.stateMap[methodToInvoke.ordinal()]) {
            case 1:
                return new ComparisonRule();
            case 2:
                return new MessageBuilder(defaultInstance);
            // Builds the message info from the default instance and an object array that carries
            // ComparisonTypeVerifier alongside the string entries.
            case 3: {
                ComparisonType unknownType = ComparisonType.UNKNOWN_COMPARISON_TYPE;
                Object[] objects = new Object[]{"", "", ComparisonTypeVerifier.INSTANCE, "", "", "", ""};
                ComparisonRule instance = defaultInstance;
                return newMessageInfo(instance, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // Double-checked locking. The volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two racing threads from each
                // installing their own parser.
                com.google.protobuf.Parser result = parser;
                if (result == null) {
                    synchronized (ComparisonRule.class) {
                        result = parser;
                        if (result == null) {
                            result = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = result;
                        }
                    }
                }

                return result;
            }
            case 6:
                // Returns the byte 1 for this kind, while the next kind returns null without
                // touching any state.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance must be set here before registration. getDefaultInstance, the
        // builder case and the parser case all read it.
        defaultInstance = new ComparisonRule();
        registerDefaultInstance(ComparisonRule.class, defaultInstance);
    }
}
