/*
 * Stream-event callback for AudioTrack that, when the owner's current track asks for data or is
 * torn down, sends message 2 to the player's handler. It sends only if the listener state has a
 * callback holder, playback is on and the host has a wakeup listener.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {
    public final AudioTrackCallbackHelper owner;

    public final void onDataRequest(final android.media.AudioTrack track, int sizeInFrames) {
        // Events for any track other than the one the owner's listener holds now are ignored.
        if (!track.equals(owner.listener.track)) {
            return;
        }
        AudioSinkState listener = owner.listener;
        ServiceHolder holder = listener.callback;
        if (holder != null) {
            // While not playing, or with no wakeup listener, the event is dropped.
            if (listener.playing) {
                ComponentHolder component = ((AudioRendererHost) holder.target).wakeupListener;
                if (component != null) {
                    component.player.handler.sendEmptyMessage(2);
                    return;
                }
                return;
            }
            return;
        }
    }

    public final void onTearDown(final android.media.AudioTrack track) {
        // Same checks and message as onDataRequest.
        if (!track.equals(this.owner.listener.track)) return;
        AudioSinkState listener = owner.listener;
        ServiceHolder holder = listener.callback;
        if (holder != null) {
            if (listener.playing) {
                ComponentHolder component = ((AudioRendererHost) holder.target).wakeupListener;
                if (component != null) {
                    component.player.handler.sendEmptyMessage(2);
                    return;
                }
                return;
            }
            return;
        }
    }

    public AudioStreamCallback(final AudioTrackCallbackHelper owner) {
        this.owner = owner;
    }
}
