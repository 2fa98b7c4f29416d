/*
 * Adapts Android's audio routing-change callback to AudioRoutingHelper. Each notification is
 * forwarded, with the stored owner, to the helper's static dispatch method.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingHelper owner;

    public AudioRoutingListener(AudioRoutingHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting routing) {
        AudioRoutingHelper.dispatchRoutingChanged(this.owner, routing);
    }
}
