package unnamed;

/**
 * Adds nothing to ProtoBuilder; it only fixes the builder type passed in.
 */
public final class ProtoBackedRecord extends ProtoBuilder {
    public ProtoBackedRecord(androidx.health.platform.client.proto.k builder) {
        super(builder);
    }
}
