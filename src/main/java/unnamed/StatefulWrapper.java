package unnamed;

/**
 * Adds no behavior of its own; all of it comes from MessageBuilder.
 */
public final class StatefulWrapper extends MessageBuilder {

  public StatefulWrapper(com.google.protobuf.GeneratedMessageLite delegate) {
    super(delegate);
  }

}
