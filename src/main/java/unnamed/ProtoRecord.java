package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
   private static volatile Parser PARSER;
   private static final ProtoRecord DEFAULT_INSTANCE;
   private int bitField0_;
   private SubMessage subMessage_;
   private ProtoFieldList unknownFields = ProtoDefaults.EMPTY_LIST;

   public final SubMessage getSubMessage() {
      SubMessage subMessage = this.subMessage_;
      return subMessage == null ? SubMessage.getDefaultInstance() : subMessage;
   }

   public final ProtoFieldList getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (ResultStateMapping.ordinalMapping[method - 1]) {
         case 1:
            return new ProtoRecord();
         case 2:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 3:
            return new RawMessageInfo(
               DEFAULT_INSTANCE,
               "",
               new Object[]{"", "", RecordItem.class, ""}
            );
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ProtoRecord.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new FieldMetadata(6);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new ProtoRecord();
      GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }
}
