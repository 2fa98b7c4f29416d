/*
 * Holds the seven views of the view_toolbar_typed_options layout: a title plus matching start and
 * end option groups, each made of an image, a view flipper and a text. A generated subclass
 * receives the mapped views and passes them up in the constructor's order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_toolbar_typed_options: sivStartOption, startOptionFlipper, tvStartOption, sivEndOption, endOptionFlipper, tvEndOption, tvTitle.
 */
public abstract class ToolbarTypedOptionsBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView sivStartOption;
    public final android.widget.ViewFlipper startOptionFlipper;
    public final android.widget.TextView tvStartOption;
    public final com.google.android.material.imageview.ShapeableImageView sivEndOption;
    public final android.widget.ViewFlipper endOptionFlipper;
    public final android.widget.TextView tvEndOption;
    public final android.widget.TextView tvTitle;

    public ToolbarTypedOptionsBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView sivStartOption, android.widget.ViewFlipper startOptionFlipper, android.widget.TextView tvStartOption, com.google.android.material.imageview.ShapeableImageView sivEndOption, android.widget.ViewFlipper endOptionFlipper, android.widget.TextView tvEndOption, android.widget.TextView tvTitle) {
        // The 0 local field count means no observable fields are tracked, so no change listeners
        // are set up.
        super((Object) bindingComponent, root, 0);
        this.sivStartOption = sivStartOption;
        this.startOptionFlipper = startOptionFlipper;
        this.tvStartOption = tvStartOption;
        this.sivEndOption = sivEndOption;
        this.endOptionFlipper = endOptionFlipper;
        this.tvEndOption = tvEndOption;
        this.tvTitle = tvTitle;
    }

    public static ToolbarTypedOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through DataBindingUtil, which builds the layout's generated binding;
        // root may be null only when attachToRoot is false, and then it serves only for layout
        // params.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_toolbar_typed_options, root, attachToRoot);
    }
}
