/*
 * Kotlin one-argument callback that forwards to one of three static dispatchers on the player
 * controls, chosen by the type fixed at construction, and always returns Unit.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_player.ValmedexPlayerControls;
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton;

import kotlin.jvm.functions.Function1;

public final class PlayerControlsCallback implements Function1 {
    /**
     * Selector where 0 forwards a Boolean as a volume toggle, 1 forwards a Boolean as a playlist
     * toggle, and any other value forwards a PlayPauseState.
     */
    public final int type;
    public final ValmedexPlayerControls controls;

    public PlayerControlsCallback(ValmedexPlayerControls valmedexPlayerControls, int type) {
        this.type = type;
        this.controls = valmedexPlayerControls;
    }

    /**
     * The argument is cast to the type the chosen branch expects, so a mismatch throws
     * ClassCastException and a null Boolean throws NullPointerException on unboxing.
     */
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ValmedexPlayerControls.dispatchVolumeToggle(this.controls, ((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                ValmedexPlayerControls.dispatchPlaylistToggle(this.controls, ((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            default:
                ValmedexPlayerControls.dispatchPlayPause(this.controls, (ValmedexPlayPauseOptionButton.PlayPauseState) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
