package unnamed;

/**
 * Adds nothing to MessageBuilder; the message goes straight to it.
 */
public final class ProtoStub extends MessageBuilder {
    public ProtoStub(com.google.protobuf.a message) {
        super(message);
    }
}
