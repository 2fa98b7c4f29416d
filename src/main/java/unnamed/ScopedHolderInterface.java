package unnamed;

import androidx.media3.common.Timeline;

/**
 * A media source's info as the player keeps it: the source's uid and the timeline it had when
 * the info was taken (media3's own interface for this is package-private).
 */
public interface ScopedHolderInterface {
    Object getValue();

    Timeline getOwner();
}
