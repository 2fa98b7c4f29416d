package unnamed;

/**
 * Subclasses receive the fling velocities on both axes as integers.
 */
public abstract class FlingListener {

    /**
     * Executed when a fling has been detected.
     */
    public abstract boolean onFling(int velocityX, int velocityY);
}
