package unnamed;

/**
 * Told by ActivityTracker when an activity is resumed (1) or paused (2).
 */
public interface ResumeListener {
    void onStateChanged(int state);
}
