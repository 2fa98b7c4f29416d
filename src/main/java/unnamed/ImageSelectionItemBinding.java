/*
 * Exposes the four views of one image selection row as public fields and inflates that row through
 * data binding. The constructor receives views that are already found, while inflate leaves
 * building the layout's binding to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_image_selection_item: image, label, container, radioButton.
 */
public abstract class ImageSelectionItemBinding extends ViewDataBinding {
    public final android.widget.ImageView image;
    public final android.widget.TextView label;
    public final android.widget.LinearLayout container;
    public final android.widget.RadioButton radioButton;

    public ImageSelectionItemBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView image, android.widget.TextView label, android.widget.LinearLayout container, android.widget.RadioButton radioButton) {
        // A local field count of 0, so this binding observes no observable objects.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.label = label;
        this.container = container;
        this.radioButton = radioButton;
    }

    /**
     * The return type is inferred from this method's signature, so the layout must produce a
     * binding of this class or the returned value fails its cast with a ClassCastException.
     */
    public static ImageSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_image_selection_item, root, attachToRoot);
    }
}
