package unnamed;

public final class ProtoDetailMessage extends iq7 {
	private static final ProtoDetailMessage DEFAULT_INSTANCE = new ProtoDetailMessage();
	private static volatile as7 PARSER;
	private int bitField0_;
	private String name_;
	private String description_;
	private String mimeType_;
	private int priority_;

	static {
		iq7.i(ProtoDetailMessage.class, DEFAULT_INSTANCE);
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
	public final Object d(int method) {
		switch (DetailMessageSwitchMap.methodMap[method - 1]) {
			case 1:
				return new ProtoDetailMessage();
			case 2:
				return new ProtoDetailMessageBuilder(DEFAULT_INSTANCE);
			case 3: {
				Object[] objects = {"", "", "", "", ""};
				return new ks7(DEFAULT_INSTANCE, "", objects);
			}
			case 4:
				return DEFAULT_INSTANCE;
			case 5: {
				as7 parser = PARSER;
				if (parser == null) {
					synchronized (ProtoDetailMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultParser(6);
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
