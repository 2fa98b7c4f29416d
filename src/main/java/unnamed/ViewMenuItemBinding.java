/*
 * Gives typed access to the seven views of the view_menu_item layout, so callers never look them
 * up by id. A subclass finds the views and passes them to the constructor, which stores each in a
 * final field. inflate asks DataBindingUtil to build the layout and return the binding made for
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_menu_item: tvValmedexMenuItemValue, tvValmedexMenuItemTitle, vValmedexMenuItemSeparator, btnValmedexMenuItemPendingCta, ivValmedexMenuItemCta, tvValmedexMenuItemDescription, vValmedexMenuItemRoot.
 */
public abstract class ViewMenuItemBinding extends ViewDataBinding {
    public final android.widget.TextView tvValmedexMenuItemValue;
    public final android.widget.TextView tvValmedexMenuItemTitle;
    public final android.view.View vValmedexMenuItemSeparator;
    public final com.google.android.material.button.MaterialButton btnValmedexMenuItemPendingCta;
    public final android.widget.ImageView ivValmedexMenuItemCta;
    public final android.widget.TextView tvValmedexMenuItemDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout vValmedexMenuItemRoot;

    /**
     * Three TextView parameters come first and the View and ConstraintLayout pair share a base
     * type, so passing arguments out of order still compiles but puts the wrong view into a field.
     */
    public ViewMenuItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvValmedexMenuItemValue, android.widget.TextView tvValmedexMenuItemTitle, android.view.View vValmedexMenuItemSeparator, com.google.android.material.button.MaterialButton btnValmedexMenuItemPendingCta, android.widget.ImageView ivValmedexMenuItemCta, android.widget.TextView tvValmedexMenuItemDescription, androidx.constraintlayout.widget.ConstraintLayout vValmedexMenuItemRoot) {
        // The 0 is the count of observable local fields, so the superclass registers no field
        // listeners. The cast to Object picks the superclass constructor that takes the component
        // as Object.
        super((Object) bindingComponent, root, 0);
        this.tvValmedexMenuItemValue = tvValmedexMenuItemValue;
        this.tvValmedexMenuItemTitle = tvValmedexMenuItemTitle;
        this.vValmedexMenuItemSeparator = vValmedexMenuItemSeparator;
        this.btnValmedexMenuItemPendingCta = btnValmedexMenuItemPendingCta;
        this.ivValmedexMenuItemCta = ivValmedexMenuItemCta;
        this.tvValmedexMenuItemDescription = tvValmedexMenuItemDescription;
        this.vValmedexMenuItemRoot = vValmedexMenuItemRoot;
    }

    /**
     * With attachToRoot true the new view is added to root, which must then be non-null. With
     * false, root only supplies layout params. The id comes from ResourceIds, and the generic
     * result is returned as this type.
     */
    public static ViewMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_menu_item, root, attachToRoot);
    }
}
