/*
 * Holds the single image view of the view_volume_button layout and offers three ways to get a
 * binding for it. Both inflate methods and bind go through DataBindingUtil, which finds the
 * implementation for the layout and hands the view to the constructor; the one-argument inflate
 * builds a view with no parent and does not attach it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_volume_button: the views that its screen looks up.
 */
public abstract class ViewVolumeButtonBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView sivVolumeOption;

    public ViewVolumeButtonBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView sivVolumeOption) {
        // The 0 tells ViewDataBinding that this layout observes no fields, so no change listeners
        // are set up.
        super((Object) bindingComponent, root, 0);
        this.sivVolumeOption = sivVolumeOption;
    }

    public static ViewVolumeButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_volume_button, root, attachToRoot);
    }

    public static ViewVolumeButtonBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_volume_button, null, false);
    }

    public static ViewVolumeButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
