package unnamed;

public final class ConfigMessageWrapper extends ProtoMessageAdapter {
   public ConfigMessageWrapper(iq7 message) {
      super(message);
   }
}
