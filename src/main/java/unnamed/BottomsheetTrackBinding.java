package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of bottomsheet_track: one button (btnTrack, also held as actionButton) in its root
 * layout. Its Impl is TrackButtonBindingImpl.
 */
public abstract class BottomsheetTrackBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MaterialButton btnTrack;
    public final MaterialButton actionButton;

    public BottomsheetTrackBinding(View root, ConstraintLayout container, DataBindingComponent bindingComponent, MaterialButton btnTrack) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.btnTrack = btnTrack;
        this.actionButton = btnTrack;
    }
}
