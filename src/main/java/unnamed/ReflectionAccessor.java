/*
 * Wraps a generated protobuf lite message by handing it unchanged to the message adapter base
 * class.
 */
package unnamed;

public final class ReflectionAccessor extends ProtoMessageAdapter {
    public ReflectionAccessor(com.google.protobuf.GeneratedMessageLite source) {
        super(source);
    }
}
