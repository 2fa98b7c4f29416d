/*
 * Gives typed access to the five custom option buttons of the view_player_controls layout. A
 * subclass passes in the views it found. Two inflate overloads build the layout through
 * DataBindingUtil, and bind wraps a view already inflated from it. This layout's id comes from the
 * app's R.layout class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_player_controls: the views that its screen looks up.
 */
public abstract class ViewPlayerControlsBinding extends ViewDataBinding {
    /**
     * Each option field has its own button type, so unlike the other bindings a misordered
     * constructor argument fails to compile.
     */
    public final com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexVolumeOptionButton volumeOption;
    public final com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlaylistOptionButton playlistOption;
    public final com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPreviousOptionButton previousOption;
    public final com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton playPauseOption;
    public final com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexNextOptionButton nextOption;

    public ViewPlayerControlsBinding(DataBindingComponent bindingComponent, View root, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexVolumeOptionButton volumeOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlaylistOptionButton playlistOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPreviousOptionButton previousOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton playPauseOption, com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexNextOptionButton nextOption) {
        // The 0 says no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.volumeOption = volumeOption;
        this.playlistOption = playlistOption;
        this.previousOption = previousOption;
        this.playPauseOption = playPauseOption;
        this.nextOption = nextOption;
    }

    /**
     * attachToRoot true adds the controls to root at once and needs a non-null root.
     */
    public static ViewPlayerControlsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_player_controls, root, attachToRoot);
    }

    /**
     * Passes a null parent and false, so no parent layout params apply and the caller must add the
     * returned root view itself.
     */
    public static ViewPlayerControlsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_player_controls, null, false);
    }

    /**
     * Works only on a view inflated from this layout. DataBindingUtil returns the binding already
     * tied to that view if there is one.
     */
    public static ViewPlayerControlsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
