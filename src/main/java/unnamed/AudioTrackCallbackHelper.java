/*
 * Registers a TrackEventCallback for an AudioTrack's stream events, delivered through an executor
 * built on a Handler for the constructing thread's looper, and later unregisters it and drops any
 * handler work still pending.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioTrackCallbackHelper {
   public final TrackEventCallback callback;
   public final Handler handler;
   public final AudioOutput listener;

   public AudioTrackCallbackHelper(AudioOutput listener) {
      this.listener = listener;
      // Looper.myLooper() returns null on a thread without a looper, so the helper has to be
      // created on a looper thread.
      this.handler = new Handler(Looper.myLooper());
      this.callback = new TrackEventCallback(this);
   }

   public void registerCallback(AudioTrack track) {
      Handler handler = this.handler;
      Objects.requireNonNull(handler);
      track.registerStreamEventCallback(new HandlerPostExecutor(handler), this.callback);
   }

   public void unregisterCallback(AudioTrack track) {
      track.unregisterStreamEventCallback(this.callback);
      // Passing null removes every pending callback and message on the handler, so events already
      // queued are not delivered after unregistering.
      this.handler.removeCallbacksAndMessages((Object)null);
   }
}
