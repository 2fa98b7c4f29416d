/*
 * Groups a delegate, a lock object, a speed starting at 60.0 and a last update time in one mutable
 * holder.
 */
package unnamed;

public final class PlaybackClock {

    public final GenericDelegate delegate;
    public final Object lock = new Object();

    public double speed = 60.0;
    public long lastUpdateTime;

    public PlaybackClock(GenericDelegate delegate) {
        this.delegate = delegate;
    }
}
