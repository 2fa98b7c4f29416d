package unnamed;

/**
 * Adds nothing to MessageBuilder (the lite message builder); the constructor only forwards the message.
 */
public final class ProtoWrapper extends MessageBuilder {
  public ProtoWrapper(com.google.protobuf.GeneratedMessageLite builder) {
    super(builder);
  }
}
