/*
 * Thin adapter that hands a protobuf lite message to ProtoMessageAdapter and adds no behavior.
 */
package unnamed;

public final class ConfigMessageWrapper extends ProtoMessageAdapter {
   public ConfigMessageWrapper(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
