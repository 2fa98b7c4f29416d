package unnamed;

public final class ProtoConfigMessage extends iq7 {
   private static volatile as7 PARSER;
   private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
   private int bitField0;
   private int count;
   private ProtoConfigMessage2 details;
   private boolean enabled;
   private String name;
   private boolean visible;
   private boolean locked;

   static {
      iq7.i(ProtoConfigMessage.class, DEFAULT_INSTANCE);
   }

   public ProtoConfigMessage() {
      this.name = "";
   }

   public static void setName(ProtoConfigMessage message, String value) {
      message.bitField0 |= 2;
      message.name = value;
   }

   public static ProxyStub newBuilder() {
      return (ProxyStub) DEFAULT_INSTANCE.l();
   }

   // Generated-message operations, selected by kind.
   @Override
   public final Object d(int method) {
      switch (ModeSwitchMap.stateMap[method - 1]) {
         case 1:
            return new ProtoConfigMessage();
         case 2:
            return new ProxyStub(DEFAULT_INSTANCE);
         case 3:
            Object[] fieldNames = new Object[]{"", "", "", "", "", "", ""};
            ProtoConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return new ks7(defaultInstance, "", fieldNames);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            as7 parser = PARSER;
            if (parser == null) {
               synchronized (ProtoConfigMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new FieldMetadata(6);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte) 1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final int getCount() {
      return this.count;
   }

   public final ProtoConfigMessage2 getDetails() {
      ProtoConfigMessage2 current = this.details;
      ProtoConfigMessage2 result = current;
      if (current == null) {
         result = ProtoConfigMessage2.getDefaultInstance();
      }

      return result;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final boolean isLocked() {
      return this.locked;
   }

   public final boolean hasCount() {
      boolean result;
      if ((this.bitField0 & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasExtra() {
      boolean result;
      if ((this.bitField0 & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
