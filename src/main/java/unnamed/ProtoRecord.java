/*
 * Protocol-buffer lite message with one optional sub-message and a list field. dynamicMethod
 * serves the runtime's requests for new instances, a builder, the message layout, the shared
 * default and the parser, all built around the single default instance registered at class load.
 */
package unnamed;

public final class ProtoRecord extends com.google.protobuf.GeneratedMessageLite {
   private static volatile com.google.protobuf.Parser PARSER;
   private static final ProtoRecord DEFAULT_INSTANCE;
   private int bitField0_;
   private SubMessage subMessage_;
   private com.google.protobuf.Internal.ProtobufList unknownFields = emptyProtobufList();

   public final SubMessage getSubMessage() {
      SubMessage subMessage = this.subMessage_;
      // Never returns null: an unset sub-message reads as its type's default instance.
      return subMessage == null ? SubMessage.getDefaultInstance() : subMessage;
   }

   public final com.google.protobuf.Internal.ProtobufList getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (ModeSwitchMap.stateMap[method.ordinal()]) {
         case 1:
            return new ProtoRecord();
         case 2:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 3:
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "",
               new Object[]{"", "", RecordItem.class, ""}
            );
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check inside it keeps two threads from each creating a parser.
            com.google.protobuf.Parser parser = PARSER;
            if (parser == null) {
               synchronized (ProtoRecord.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            // These are constant replies, and nothing is stored per instance.
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new ProtoRecord();
      registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }
}
