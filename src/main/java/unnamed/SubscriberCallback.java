/*
 * Sends one piece of player state from an ActivityState to a PlayerListener, chosen by the type
 * code fixed at construction.
 */
package unnamed;

public final class SubscriberCallback implements Consumer2 {
    public final int type;
    public final ActivityState owner;

    public SubscriberCallback(ActivityState owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object listener) {
        // Codes 0 to 7 select loading, events, error, error change, device info, playing, device
        // volume and repeat mode. Any other value, including negatives, sends the playback state.
        int type = this.type;
        // The listener must be a PlayerListener, or this cast throws ClassCastException.
        PlayerListener param = (PlayerListener)listener;
        switch(type) {
        case 0:
            param.onIsLoadingChanged(this.owner.isLoading());
            break;
        case 1:
            param.onEvents(this.owner.events);
            break;
        case 2:
            param.onPlayerError(this.owner.error);
            break;
        case 3:
            param.onPlayerErrorChanged(this.owner.error);
            break;
        case 4:
            param.onDeviceInfoChanged((ActivePointerSet) this.owner.deviceState.info);
            break;
        case 5:
            ActivityState xCh = this.owner;
            boolean g = xCh.playing;
            param.getClass();
            param.onIsPlayingChanged(xCh.playing);
            break;
        case 6:
            xCh = this.owner;
            g = xCh.muted;
            param.onDeviceVolumeChanged(xCh.repeatMode, g);
            break;
        case 7:
            param.onRepeatModeChanged(this.owner.repeatMode);
            break;
        default:
            param.onPlaybackStateChanged(this.owner.playbackState);
        }

    }
}
