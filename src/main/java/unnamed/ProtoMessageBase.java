package unnamed;

/**
 * Declares no members; subclasses supply everything ProtoMessage requires.
 */
public abstract class ProtoMessageBase implements ProtoMessage {
}
