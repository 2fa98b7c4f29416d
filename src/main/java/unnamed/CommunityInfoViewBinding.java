/*
 * Holds the icon and the two text views of a community info view for the code that fills them. The
 * constructor stores them after registering zero observed fields with ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_community_info: icon, info, title.
 */
public abstract class CommunityInfoViewBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView info;
    public final TextView title;

    public CommunityInfoViewBinding(DataBindingComponent bindingComponent, View root, ImageView icon, TextView info, TextView title) {
        super((Object) bindingComponent, root, 0);
        this.icon = icon;
        this.info = info;
        this.title = title;
    }
}
