package unnamed;

/**
 * A SeekMap that also maps a byte position back to its time.
 */
public interface PositionSeeker extends SeekMap {
    long getTimeUs(long position);

    long getDataEndPosition();
}
