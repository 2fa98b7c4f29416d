package unnamed;

/**
 * Maps a playback time to the positions in the stream to seek to.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}
