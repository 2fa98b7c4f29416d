/*
 * Typed access to one selectable item: its layout containers, background image, main and
 * description texts, a flipper, and two selection controls. The abstract class only stores the
 * views it is given, and the factory inflates view_selection_item through DataBindingUtil using
 * the layout id from ResourceIds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_selection_item: clSelectionItem, imageContainer, ivBackground, selectionText, tvSelectionItemDesc, selectionItemSwitcher, selectionItemRadio, selectionItemCheck.
 */
public abstract class ViewSelectionItemBinding extends ViewDataBinding {
    /**
     * Outer constraint container of the item.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clSelectionItem;
    /**
     * Constraint container that holds the image.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;
    /**
     * A ShapeableImageView, so its shape can be set through Material shape appearance.
     */
    public final com.google.android.material.imageview.ShapeableImageView ivBackground;
    public final androidx.appcompat.widget.AppCompatTextView selectionText;
    /**
     * Secondary text, separate from selectionText.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvSelectionItemDesc;
    /**
     * A ViewFlipper shows one child at a time. The binding does not choose which one.
     */
    public final android.widget.ViewFlipper selectionItemSwitcher;
    /**
     * A radio button and a check box are both exposed, and the binding sets neither.
     */
    public final android.widget.RadioButton selectionItemRadio;
    /**
     * This check box is exposed as a separate field alongside the radio button.
     */
    public final android.widget.CheckBox selectionItemCheck;

    public ViewSelectionItemBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clSelectionItem, androidx.constraintlayout.widget.ConstraintLayout imageContainer, com.google.android.material.imageview.ShapeableImageView ivBackground, androidx.appcompat.widget.AppCompatTextView selectionText, androidx.appcompat.widget.AppCompatTextView tvSelectionItemDesc, android.widget.ViewFlipper selectionItemSwitcher, android.widget.RadioButton selectionItemRadio, android.widget.CheckBox selectionItemCheck) {
        // 0 observable local fields, so the binding watches nothing.
        super((Object) bindingComponent, root, 0);
        this.clSelectionItem = clSelectionItem;
        this.imageContainer = imageContainer;
        this.ivBackground = ivBackground;
        this.selectionText = selectionText;
        this.tvSelectionItemDesc = tvSelectionItemDesc;
        this.selectionItemSwitcher = selectionItemSwitcher;
        this.selectionItemRadio = selectionItemRadio;
        this.selectionItemCheck = selectionItemCheck;
    }

    /**
     * Inflates view_selection_item with the layout id from ResourceIds. When attachToRoot is
     * false, root only lends layout parameters.
     */
    public static ViewSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_selection_item, root, attachToRoot);
    }
}
