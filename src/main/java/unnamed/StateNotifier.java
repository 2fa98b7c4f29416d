/*
 * Event handed to a media3 ListenerSet. For each listener it is invoked on, it calls one of two
 * PlayerListener callbacks chosen by mode, reading the source state at the moment it is invoked.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class StateNotifier implements ListenerSet.Event {

    public final int mode;

    public final ActivityState source;

    public final int value;

    public StateNotifier(ActivityState playbackInfo, int value, int mode) {

        this.mode = mode;

        this.source = playbackInfo;

        this.value = value;

    }

    @Override

    public final void invoke(Object listener) {

        int i = this.mode;

        PlayerListener eventListener = (PlayerListener) listener;

        // Mode 0 reports a timeline change and passes value second; any other mode reports a
        // playWhenReady change and passes value first.
        switch (i) {

            case 0:

                eventListener.onTimelineChanged(this.source.timeline, this.value);

                return;

            default:

                boolean playWhenReady = this.source.playWhenReady;

                eventListener.onPlayWhenReadyChanged(this.value, playWhenReady);

        }

    }

}
