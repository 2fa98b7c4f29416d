/*
 * Protobuf-lite message with bit-field, name and last-update fields. The static block registers
 * one shared default instance. dynamicMethod answers the runtime's requests for new instances,
 * builders, message info, the default instance and the parser.
 */
package unnamed;

public final class ProtoMessage extends com.google.protobuf.GeneratedMessageLite {
  private int bitField;
  private static final ProtoMessage DEFAULT_INSTANCE;
  private long lastUpdate;
  private String name;
  private static volatile com.google.protobuf.Parser PARSER;
  static {
    final ProtoMessage defaultInstance = (DEFAULT_INSTANCE = new ProtoMessage());
    registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }
  
  public ProtoMessage() {
      // A new message starts with an empty name rather than null.
      this.name = "";
  }
  
  @Override
  protected final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke n, Object arg0, Object arg1) {
      // The MethodToInvoke ordinal is mapped through ModeSwitchMap.stateMap. Any case not listed
      // throws UnsupportedOperationException.
      switch (ModeSwitchMap.stateMap[n.ordinal()]) {
          default: {
              throw new UnsupportedOperationException();
          }
          case 1: {
              return new ProtoMessage();
          }
          case 2: {
              return new MessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
          }
          case 3: {
              return newMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
          }
          case 4: {
              return ProtoMessage.DEFAULT_INSTANCE;
          }
          case 5: {
              // The parser is created lazily with double-checked locking. The volatile field makes
              // a parser published by one thread visible to the others.
              final com.google.protobuf.Parser parser = ProtoMessage.PARSER;
              if (parser == null) {
                  synchronized (ProtoMessage.class) {
                      com.google.protobuf.Parser parser2 = PARSER;
                      if (parser2 == null) {
                          parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                          ProtoMessage.PARSER = parser2;
                      }
                      return parser2;
                  }
              }
              return parser;
          }
          case 6: {
              // Always reports the message as initialized.
              return (byte)1;
          }
          case 7: {
              return null;
          }
      }
  }
}
