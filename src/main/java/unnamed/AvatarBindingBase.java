/*
 * Holds the play/pause image view of its layout and creates the binding either by inflating the
 * layout or by binding a view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_play_pause_button: the views that its screen looks up.
 */
public abstract class AvatarBindingBase extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView sivPlayPauseOption;

    public AvatarBindingBase(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView sivPlayPauseOption) {
        // The Object cast picks that constructor overload; 0 is the number of observed fields.
        super((Object) bindingComponent, root, 0);
        this.sivPlayPauseOption = sivPlayPauseOption;
    }

    public static AvatarBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the generated binding for this layout, typed by the call site.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_play_pause_button, root, attachToRoot);
    }

    public static AvatarBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_play_pause_button, null, false);
    }

    public static AvatarBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
