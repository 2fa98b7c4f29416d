/*
 * Protobuf lite message with name, description, MIME type and priority fields; the strings start
 * empty and the priority starts at 0. dynamicMethod serves the runtime's instance, builder,
 * schema, default-instance and parser requests, building the parser lazily once under a class
 * lock. Getters cover the name, description and priority.
 */
package unnamed;

public final class ProtoDetailMessage extends com.google.protobuf.GeneratedMessageLite {
	private static final ProtoDetailMessage DEFAULT_INSTANCE = new ProtoDetailMessage();
	private static volatile com.google.protobuf.Parser PARSER;
	private int bitField0_;
	private String name_;
	private String description_;
	private String mimeType_;
	private int priority_;

	static {
		registerDefaultInstance(ProtoDetailMessage.class, DEFAULT_INSTANCE);
	}

	public ProtoDetailMessage() {
		this.name_ = "";
		this.description_ = "";
		this.mimeType_ = "";
	}

	public static ProtoDetailMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// ModeSwitchMap.stateMap turns the runtime's request into one of cases 1 to 7; anything
		// else throws UnsupportedOperationException.
		switch (ModeSwitchMap.stateMap[method.ordinal()]) {
			case 1:
				return new ProtoDetailMessage();
			case 2:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 3: {
				Object[] objects = {"", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 4:
				return DEFAULT_INSTANCE;
			case 5: {
				// The volatile field plus the recheck under the lock mean all callers end up
				// sharing the first parser built.
				com.google.protobuf.Parser parser = PARSER;
				if (parser == null) {
					synchronized (ProtoDetailMessage.class) {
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

	public final String getDescription() {
		return this.description_;
	}

	public final String getName() {
		return this.name_;
	}

	public final int getPriority() {
		return this.priority_;
	}
}
