package unnamed;

/**
 * Declares no members; subclasses supply everything MessageLite requires.
 */
public abstract class ProtoMessageBase implements com.google.protobuf.MessageLite {
}
