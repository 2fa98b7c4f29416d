package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
  private int bitField;
  private static final ProtoMessage DEFAULT_INSTANCE;
  private long lastUpdate;
  private String name;
  private static volatile Parser PARSER;
  static {
    final ProtoMessage defaultInstance = (DEFAULT_INSTANCE = new ProtoMessage());
    registerDefaultInstance(ProtoMessage.class, defaultInstance);
  }
  
  public ProtoMessage() {
      this.name = "";
  }
  
  @Override
  public final Object dynamicMethod(final int n) {
      switch (DispatchTable.ordinals[n - 1]) {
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
              return new RawMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
          }
          case 4: {
              return ProtoMessage.DEFAULT_INSTANCE;
          }
          case 5: {
              final Parser parser = ProtoMessage.PARSER;
              if (parser == null) {
                  synchronized (ProtoMessage.class) {
                      Parser parser2 = PARSER;
                      if (parser2 == null) {
                          parser2 = new FieldMetadata(6);
                          ProtoMessage.PARSER = parser2;
                      }
                      return parser2;
                  }
              }
              return parser;
          }
          case 6: {
              return (byte)1;
          }
          case 7: {
              return null;
          }
      }
  }
}
