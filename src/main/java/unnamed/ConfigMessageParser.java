/*
 * Thin adapter that hands a protobuf lite message to ProtoMessageAdapter and adds no behavior.
 */
package unnamed;

public final class ConfigMessageParser extends ProtoMessageAdapter {
   public ConfigMessageParser(com.google.protobuf.GeneratedMessageLite message) {
      super(message);
   }
}
