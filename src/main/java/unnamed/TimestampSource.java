package unnamed;

/**
 * Converts a seek time to the target value that a binary search over the stream looks for.
 */
public interface TimestampSource {
    long getPosition(long timeUs);
}
