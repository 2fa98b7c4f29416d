/*
 * Typed handle on the view_previous_button layout and its single image view. Callers get it
 * through inflate for a new view tree or bind for an existing one, and both go through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_previous_button: the views that its screen looks up.
 */
public abstract class PreviousOptionBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView sivPreviousOption;

    public PreviousOptionBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView sivPreviousOption) {
        // No observable local fields are tracked, so this binding never rebinds on field changes.
        super((Object) bindingComponent, root, 0);
        this.sivPreviousOption = sivPreviousOption;
    }

    public static PreviousOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_previous_button, root, attachToRoot);
    }

    public static PreviousOptionBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller still has to add the returned root to a
        // hierarchy.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_previous_button, null, false);
    }

    public static PreviousOptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
