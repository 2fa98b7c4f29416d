package unnamed;

public final class ConfigMessageParser extends ProtoMessageAdapter {
   public ConfigMessageParser(iq7 message) {
      super(message);
   }
}
