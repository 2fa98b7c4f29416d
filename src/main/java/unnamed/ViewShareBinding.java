/*
 * Holds typed references to the share view's two texts, two images and title. The single factory
 * inflates view_share through DataBindingUtil using the layout id from ResourceIds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_share: description, icon, image, subDescription, title.
 */
public abstract class ViewShareBinding extends ViewDataBinding {
    public final TextView description;
    public final ImageView icon;
    /**
     * A second ImageView, separate from icon.
     */
    public final ImageView image;
    public final TextView subDescription;
    public final TextView title;

    public ViewShareBinding(DataBindingComponent bindingComponent, View root, TextView description, ImageView icon, ImageView image, TextView subDescription, TextView title) {
        // No observable local fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.description = description;
        this.icon = icon;
        this.image = image;
        this.subDescription = subDescription;
        this.title = title;
    }

    /**
     * The view is attached to root only if attachToRoot is true.
     */
    public static ViewShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_share, root, attachToRoot);
    }
}
