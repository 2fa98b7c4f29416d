/*
 * Holds the three views of one slide as final fields, set once from the constructor arguments for
 * the concrete binding to use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_slide: one slide's cover, title and text.
 */
public abstract class ItemSlideBinding extends ViewDataBinding {
    public final ImageView ivSlidePageCover;
    public final TextView tvSlidePageTitle;
    public final TextView tvSlidePageContent;

    public ItemSlideBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivSlidePageCover,
            TextView tvSlidePageTitle, TextView tvSlidePageContent) {
        // The 0 means no observable local fields are registered.
        super((Object) dataBindingComponent, view, 0);
        this.ivSlidePageCover = ivSlidePageCover;
        // Arguments are assigned by name, so the two TextViews must be passed title first, then
        // content.
        this.tvSlidePageTitle = tvSlidePageTitle;
        this.tvSlidePageContent = tvSlidePageContent;
    }
}
