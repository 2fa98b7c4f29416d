/*
 * Protobuf lite message with a count, a nested details message, a name and three flags. A shared
 * default instance is registered at class load, and newBuilder and dynamicMethod hand out
 * builders, new instances, that default and a lazily created parser. bitField0 tracks field
 * presence: setName sets a bit there, and hasCount and hasExtra read bits from it.
 */
package unnamed;

public final class ProtoConfigMessage extends com.google.protobuf.GeneratedMessageLite {
   /**
    * Created on the first parser request in dynamicMethod; volatile so that the unsynchronized
    * first read sees a fully built parser.
    */
   private static volatile com.google.protobuf.Parser PARSER;
   private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
   /**
    * Presence bits: 1 is read by hasCount, 2 is set by setName, 32 is read by hasExtra. Example:
    * after setName on a new message the value is 2, so both has methods return false.
    */
   private int bitField0;
   private int count;
   private ProtoConfigMessage2 details;
   private boolean enabled;
   private String name;
   private boolean visible;
   private boolean locked;

   static {
      registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
   }

   public ProtoConfigMessage() {
      this.name = "";
   }

   public static void setName(ProtoConfigMessage message, String value) {
      message.bitField0 |= 2;
      message.name = value;
   }

   public static ProxyStub newBuilder() {
      // The cast matches the ProxyStub type that case 2 of dynamicMethod returns.
      return (ProxyStub) DEFAULT_INSTANCE.createBuilder();
   }

   // Generated-message operations, selected by kind.
   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // stateMap translates the requested operation into the case numbers below; an operation that
      // maps to none of 1 to 7 throws UnsupportedOperationException.
      switch (ModeSwitchMap.stateMap[method.ordinal()]) {
         case 1:
            return new ProtoConfigMessage();
         case 2:
            return new ProxyStub(DEFAULT_INSTANCE);
         case 3:
            Object[] fieldNames = new Object[]{"", "", "", "", "", "", ""};
            ProtoConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", fieldNames);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // The field is read again under the class lock, so two threads never both create and
            // store a parser.
            com.google.protobuf.Parser parser = PARSER;
            if (parser == null) {
               synchronized (ProtoConfigMessage.class) {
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
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final int getCount() {
      return this.count;
   }

   public final ProtoConfigMessage2 getDetails() {
      // A message without details returns the shared default instance instead of null.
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
