/*
 * Defines the view_checklist_card binding. The constructor stores the title text and the card
 * icon, and inflate builds the layout with DataBindingUtil and returns its binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_checklist_card: tvChecklistTitle, ivChecklisCardIcon.
 */
public abstract class ViewChecklistCardBinding extends ViewDataBinding {
    public final android.widget.TextView tvChecklistTitle;
    public final android.widget.ImageView ivChecklisCardIcon;

    public ViewChecklistCardBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvChecklistTitle, android.widget.ImageView ivChecklisCardIcon) {
        // With 0 observed fields, the title and icon are set through these fields rather than by a
        // rebind.
        super((Object) bindingComponent, root, 0);
        this.tvChecklistTitle = tvChecklistTitle;
        this.ivChecklisCardIcon = ivChecklisCardIcon;
    }

    public static ViewChecklistCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from the declared type, so a layout mapped to another
        // binding class throws ClassCastException.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_checklist_card, root, attachToRoot);
    }
}
