package unnamed;

public final class ProtoWrapper2 extends MessageBuilder2 {
   public ProtoWrapper2(com.google.protobuf.a message) {
      super(message);
   }
}
