/*
 * Watches an AudioTrack for output routing changes and passes each newly routed device to the
 * audio capabilities receiver. The listener is registered in the constructor and removed by
 * release, after which routing callbacks are ignored.
 */
package unnamed;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioRoutingHelper {

    public final AudioTrack track;

    public AudioRoutingListener listener;

    private final androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver audioRoutingHost;

    public AudioRoutingHelper(AudioTrack audioTrack, androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver audioRoutingHost) {
        this.track = audioTrack;
        this.audioRoutingHost = audioRoutingHost;
        this.listener = new AudioRoutingListener(this);
        // Routing callbacks run on the looper of the thread that constructs this helper.
        audioTrack.addOnRoutingChangedListener(this.listener, new Handler(Looper.myLooper()));
    }

    public static void dispatchRoutingChanged(AudioRoutingHelper helper, AudioRouting audioRouting) {
        helper.handleRouting(audioRouting);
    }

    private void handleRouting(AudioRouting audioRouting) {
        // A null listener means release has already run, so late callbacks are dropped here.
        if (this.listener == null) {
            return;
        }
        if (audioRouting.getRoutedDevice() != null) {
            this.audioRoutingHost.setRoutedDevice(audioRouting.getRoutedDevice());
        }
    }

    public void release() {
        AudioRoutingListener listener = this.listener;
        // Throws NullPointerException if release is called a second time, because the listener is
        // null by then.
        listener.getClass();
        this.track.removeOnRoutingChangedListener(listener);
        this.listener = null;
    }
}
