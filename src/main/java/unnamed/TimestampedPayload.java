/*
 * Immutable record pairing a Payload with an int code and a long timestamp, all set once in the
 * constructor.
 */
package unnamed;

public final class TimestampedPayload {
    public final Payload payload;
    public final int code;
    public final long timestamp;

    public TimestampedPayload(Payload payload, int code, long timestamp) {
        this.payload = payload;
        this.code = code;
        this.timestamp = timestamp;
    }
}
