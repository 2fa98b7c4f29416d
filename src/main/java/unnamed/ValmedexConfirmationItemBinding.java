/*
 * Keeps the title text and icon of a confirmation item as final fields, set once by the
 * constructor, with no observable fields passed to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_confirmation_item: tvConfirmationTitle, ivConfirmationIcon.
 */
public abstract class ValmedexConfirmationItemBinding extends ViewDataBinding {
    public final android.widget.TextView tvConfirmationTitle;
    public final android.widget.ImageView ivConfirmationIcon;

    public ValmedexConfirmationItemBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvConfirmationTitle, android.widget.ImageView ivConfirmationIcon) {
        super((Object) bindingComponent, root, 0);
        this.tvConfirmationTitle = tvConfirmationTitle;
        this.ivConfirmationIcon = ivConfirmationIcon;
    }

    /**
     * Goes through DataBindingUtil with the view_confirmation_item id, so the returned object is
     * the binding that layout maps to, cast to this type.
     */
    public static ValmedexConfirmationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_confirmation_item, root, attachToRoot);
    }
}
