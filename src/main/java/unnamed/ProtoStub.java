/*
 * Adds nothing to MessageBuilder; it only passes the message on to the superclass constructor.
 */
package unnamed;

public final class ProtoStub extends MessageBuilder {
    public ProtoStub(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
