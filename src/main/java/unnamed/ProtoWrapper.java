package unnamed;

/**
 * Adds nothing to MessageBuilder2; the constructor only forwards the builder.
 */
public final class ProtoWrapper extends MessageBuilder2 {
  public ProtoWrapper(com.google.protobuf.a builder) {
    super(builder);
  }
}
