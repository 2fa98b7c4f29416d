/*
 * Listens for the audio-becoming-noisy broadcast and does not act inside onReceive; it posts
 * itself to the given Handler. When run there, it updates the player's play state only if the
 * reader is still active.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
    public final SynchronizedImageReader reader;
    public final Handler handler;
    public final PlaybackListener4 listener;

    public NoisyAudioReceiver(SynchronizedImageReader synchronizedImageReader, Handler handler, PlaybackListener4 listener) {
        super();
        reader = synchronizedImageReader;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored; calling equals on the constant string also tolerates a null
        // action.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        // Checked on the handler's thread when run, so if the reader becomes inactive between
        // receipt and run, the update is dropped.
        if (reader.active) {
            listener.player.updatePlayState(-1, 3, false);
        }
    }
}
