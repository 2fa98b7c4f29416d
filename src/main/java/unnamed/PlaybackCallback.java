/*
 * Listener contract that adds playback-ready and fullscreen-change events to ControlListener.
 */
package unnamed;

public interface PlaybackCallback extends ControlListener {
   void onPlaybackReady();

   void onFullscreenChanged(boolean fullscreen);
}
