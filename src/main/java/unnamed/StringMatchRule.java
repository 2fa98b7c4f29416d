/*
 * Protobuf-lite message describing a string match: a match type kept as its enum number, a
 * case-sensitivity flag, a single value and a list of values. Presence of the first three fields
 * is tracked as bits of bitField0_. The protobuf runtime drives the class through dynamicMethod,
 * which supplies new instances, builders, the message info, the shared default instance and a
 * lazily created parser.
 */
package unnamed;

import java.util.List;

public final class StringMatchRule extends com.google.protobuf.GeneratedMessageLite {
    private int bitField0_;
    private int matchType_;
    private boolean caseSensitive_;
    private String value_ = "";
    private com.google.protobuf.Internal.ProtobufList values_ = emptyProtobufList();

    private static final StringMatchRule DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;

    static {
        // Registering the default instance lets the runtime and getDefaultInstance share the same
        // object.
        StringMatchRule stringMatchRule = new StringMatchRule();
        DEFAULT_INSTANCE = stringMatchRule;
        registerDefaultInstance(StringMatchRule.class, stringMatchRule);
    }

    public static StringMatchRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke op, Object arg0, Object arg1) {
        // The operation's ordinal is translated through ModeSwitchMap.stateMap into cases 1 to 7;
        // any other result throws UnsupportedOperationException.
        switch (ModeSwitchMap.stateMap[op.ordinal()]) {
            case 1:
                return new StringMatchRule();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                MatchType matchType = MatchType.UNKNOWN_MATCH_TYPE;
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldType2.enumVerifier, "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once, then rechecked under
                // the class lock so that only one parser is created and published.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StringMatchRule.class) {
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
        }
        throw new UnsupportedOperationException();
    }

    public final int getValuesCount() {
        return values_.size();
    }

    public final MatchType getMatchType() {
        MatchType matchType;
        // Example: a stored 4 gives PARTIAL, while 9 hits the default, becomes null and is
        // returned as UNKNOWN_MATCH_TYPE.
        switch (matchType_) {
            case 0:
                matchType = MatchType.UNKNOWN_MATCH_TYPE;
                break;
            case 1:
                matchType = MatchType.REGEXP;
                break;
            case 2:
                matchType = MatchType.BEGINS_WITH;
                break;
            case 3:
                matchType = MatchType.ENDS_WITH;
                break;
            case 4:
                matchType = MatchType.PARTIAL;
                break;
            case 5:
                matchType = MatchType.EXACT;
                break;
            case 6:
                matchType = MatchType.IN_LIST;
                break;
            default:
                matchType = null;
                break;
        }
        return matchType == null ? MatchType.UNKNOWN_MATCH_TYPE : matchType;
    }

    public final String getValue() {
        return value_;
    }

    public final List getValuesList() {
        // Returns the message's own list object.
        return values_;
    }

    public final boolean getCaseSensitive() {
        return caseSensitive_;
    }

    /**
     * Each has-method tests one presence bit: 1 for match type, 2 for value, 4 for case
     * sensitivity; when a bit is clear, the matching getter returns the field's default.
     */
    public final boolean hasCaseSensitive() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasValue() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean hasMatchType() {
        return (bitField0_ & 1) != 0;
    }
}
