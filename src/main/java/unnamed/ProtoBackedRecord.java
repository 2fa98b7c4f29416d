package unnamed;

/**
 * Adds nothing to the shaded GeneratedMessageLite.Builder; it only fixes the message type passed in.
 */
public final class ProtoBackedRecord extends androidx.health.platform.client.proto.GeneratedMessageLite.Builder {
    public ProtoBackedRecord(androidx.health.platform.client.proto.GeneratedMessageLite builder) {
        super(builder);
    }
}
