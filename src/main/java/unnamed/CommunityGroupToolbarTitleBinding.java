/*
 * Gives the group screen's toolbar a bound title text view. The static inflate goes through
 * DataBindingUtil, so the returned binding is the generated implementation for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of community_group_toolbar_title: titleText.
 */
public abstract class CommunityGroupToolbarTitleBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;

    public CommunityGroupToolbarTitleBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public static CommunityGroupToolbarTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, ResourceIds.community_group_toolbar_title, root, attachToRoot);
    }
}
