/*
 * Base binding for an icon selection item. It holds the check icon, container, two text views and
 * cover image as final fields, and its inflate method builds it from view_icon_selection_item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_icon_selection_item: ivSelectionItemCheckIcon, itemContainer, textView, descriptionView, coverImage.
 */
public abstract class IconSelectionItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivSelectionItemCheckIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    public final android.widget.TextView textView;
    public final android.widget.TextView descriptionView;
    public final android.widget.ImageView coverImage;

    public IconSelectionItemBinding(DataBindingComponent bindingComponent, View root, android.widget.ImageView ivSelectionItemCheckIcon, androidx.constraintlayout.widget.ConstraintLayout itemContainer, android.widget.TextView textView, android.widget.TextView descriptionView, android.widget.ImageView coverImage) {
        // The 0 tells ViewDataBinding there are no observable local fields to track for this
        // layout.
        super((Object) bindingComponent, root, 0);
        this.ivSelectionItemCheckIcon = ivSelectionItemCheckIcon;
        this.itemContainer = itemContainer;
        this.textView = textView;
        this.descriptionView = descriptionView;
        this.coverImage = coverImage;
    }

    public static IconSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the concrete binding for this layout and returns it as the base
        // type. root supplies layout parameters even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_icon_selection_item, root, attachToRoot);
    }
}
