/*
 * A mutable holder for position, duration and peak amplitude, each starting at a sentinel below
 * any real value.
 */
package unnamed;

public final class PlaybackTimes {
    public long durationUs;

    public float peakAmplitude;

    public long positionUs;

    public PlaybackTimes() {
        // Long.MIN_VALUE + 1 for both times, and -Float.MAX_VALUE for the amplitude.
        this.positionUs = -9223372036854775807L;
        this.peakAmplitude = -3.4028235E38f;
        this.durationUs = -9223372036854775807L;
    }
}
