package unnamed;

import androidx.media3.common.util.ListenerSet;

/**
 * Delivers a volume change to one listener when a media3 ListenerSet sends events.
 */
public final class SetFloatAction implements ListenerSet.Event {
    public final float value;

    /**
     * The value is captured once, so every listener receives the same volume.
     */
    public SetFloatAction(float f) {
        this.value = f;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onVolumeChanged(this.value);
    }
}
