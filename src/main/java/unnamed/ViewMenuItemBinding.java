package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_menu_item: tvValmedexMenuItemValue, tvValmedexMenuItemTitle, vValmedexMenuItemSeparator, btnValmedexMenuItemPendingCta.
 */
public abstract class ViewMenuItemBinding extends ViewDataBinding {
    public final android.widget.TextView tvValmedexMenuItemValue;
    public final android.widget.TextView tvValmedexMenuItemTitle;
    public final android.view.View vValmedexMenuItemSeparator;
    public final com.google.android.material.button.MaterialButton btnValmedexMenuItemPendingCta;

    public ViewMenuItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvValmedexMenuItemValue, android.widget.TextView tvValmedexMenuItemTitle, android.view.View vValmedexMenuItemSeparator, com.google.android.material.button.MaterialButton btnValmedexMenuItemPendingCta) {
        super((Object) bindingComponent, root, 0);
        this.tvValmedexMenuItemValue = tvValmedexMenuItemValue;
        this.tvValmedexMenuItemTitle = tvValmedexMenuItemTitle;
        this.vValmedexMenuItemSeparator = vValmedexMenuItemSeparator;
        this.btnValmedexMenuItemPendingCta = btnValmedexMenuItemPendingCta;
    }

    public static ViewMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_menu_item, root, attachToRoot);
    }
}
