package unnamed;

import androidx.media3.common.Timeline;

/**
 * A snapshot of the player's state that listeners are told about: the timeline it plays and whether it plays as soon
 * as it is ready.
 */
public final class ActivityState {
    public final Timeline timeline;
    public final boolean playWhenReady;

    public ActivityState(Timeline timeline, boolean playWhenReady) {
        this.timeline = timeline;
        this.playWhenReady = playWhenReady;
    }
}
