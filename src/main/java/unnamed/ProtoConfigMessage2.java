/*
 * Protobuf lite message with four optional fields whose presence is kept in bitField0_: bit 1 for
 * timing, 2 for rule, 4 for enabled and 8 for tag. dynamicMethod answers the runtime's requests
 * for new instances, builders, schema info, the default instance and a lazily created shared
 * parser. Message-typed getters return the type's default instance instead of null when the field
 * is unset.
 */
package unnamed;

public final class ProtoConfigMessage2 extends com.google.protobuf.GeneratedMessageLite {
	private static final ProtoConfigMessage2 DEFAULT_INSTANCE = new ProtoConfigMessage2();
	private static volatile com.google.protobuf.Parser PARSER;
	private int bitField0_;
	private boolean enabled_;
	private ComparisonRule rule_;
	private String tag_;
	private StringMatchRule timing_;

	static {
		registerDefaultInstance(ProtoConfigMessage2.class, DEFAULT_INSTANCE);
	}

	public ProtoConfigMessage2() {
		this.tag_ = "";
	}

	/**
	 * Sets the tag together with presence bit 8. message.getClass() fails fast with a
	 * NullPointerException on a null message.
	 */
	public static void setTag(ProtoConfigMessage2 message, String tag) {
		message.getClass();
		message.bitField0_ |= 8;
		message.tag_ = tag;
	}

	public static ProtoConfigMessage2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// ModeSwitchMap.stateMap maps each MethodToInvoke ordinal to the cases below; any value
		// outside 1 to 7 throws.
		switch (ModeSwitchMap.stateMap[method.ordinal()]) {
			case 1:
				return new ProtoConfigMessage2();
			case 2:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 3: {
				Object[] objects = {"", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 4:
				return DEFAULT_INSTANCE;
			case 5: {
				// Double-checked locking on the volatile PARSER means that concurrent first calls
				// still build and share a single parser.
				com.google.protobuf.Parser parser = PARSER;
				if (parser == null) {
					synchronized (ProtoConfigMessage2.class) {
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

	/**
	 * Never returns null; an unset rule reads as ComparisonRule's default instance.
	 */
	public final ComparisonRule getRule() {
		ComparisonRule rule = this.rule_;
		if (rule == null) {
			rule = ComparisonRule.getDefaultInstance();
		}

		return rule;
	}

	public final StringMatchRule getTiming() {
		StringMatchRule timing = this.timing_;
		if (timing == null) {
			timing = StringMatchRule.getDefaultInstance();
		}

		return timing;
	}

	public final String getTag() {
		return this.tag_;
	}

	public final boolean getEnabled() {
		return this.enabled_;
	}

	/**
	 * Lets callers tell an unset flag apart from one explicitly set to false, because getEnabled
	 * returns false in both cases.
	 */
	public final boolean hasEnabled() {
		return (this.bitField0_ & 4) != 0;
	}

	public final boolean hasRule() {
		return (this.bitField0_ & 2) != 0;
	}

	public final boolean hasTag() {
		return (this.bitField0_ & 8) != 0;
	}

	public final boolean hasTiming() {
		return (this.bitField0_ & 1) != 0;
	}
}
