package unnamed;

/**
 * Describes the payload that an EncodedPayload carries.
 */
public interface PayloadInfo {
}
