/*
 * Defines the view_browse_card binding. The constructor stores the card background image and the
 * title text, and inflate creates the layout through DataBindingUtil and returns the binding it
 * made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_browse_card: sivCardBg, tvCardTitle.
 */
public abstract class ViewBrowseCardBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView sivCardBg;
    public final android.widget.TextView tvCardTitle;

    public ViewBrowseCardBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView sivCardBg, android.widget.TextView tvCardTitle) {
        // With 0 observed fields, the card views are set through these fields, not by a rebind.
        super((Object) bindingComponent, root, 0);
        this.sivCardBg = sivCardBg;
        this.tvCardTitle = tvCardTitle;
    }

    public static ViewBrowseCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_browse_card, root, attachToRoot);
    }
}
