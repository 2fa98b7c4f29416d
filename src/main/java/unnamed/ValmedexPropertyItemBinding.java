/*
 * Holds the title text and the check image of the property row layout, so callers reach them
 * without lookups. inflate has DataBindingUtil inflate the layout by its id and return the binding
 * for it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_property: tvPropertyTitle, ivPropertyCheck.
 */
public abstract class ValmedexPropertyItemBinding extends ViewDataBinding {
    public final android.widget.TextView tvPropertyTitle;
    public final android.widget.ImageView ivPropertyCheck;

    /**
     * The local field count is 0, so no observable field is tracked and onFieldChange never has a
     * field to react to.
     */
    public ValmedexPropertyItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvPropertyTitle, android.widget.ImageView ivPropertyCheck) {
        super((Object) bindingComponent, root, 0);
        this.tvPropertyTitle = tvPropertyTitle;
        this.ivPropertyCheck = ivPropertyCheck;
    }

    public static ValmedexPropertyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_property, root, attachToRoot);
    }
}
