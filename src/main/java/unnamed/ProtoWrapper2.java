/*
 * Builder subclass that only passes a message through to MessageBuilder.
 */
package unnamed;

public final class ProtoWrapper2 extends MessageBuilder {
   public ProtoWrapper2(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
