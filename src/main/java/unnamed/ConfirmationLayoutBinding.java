/*
 * Holds the views of one inflated layout as public final fields, so callers use them directly
 * instead of looking each one up by id. The constructor hands the binding component and root to
 * ViewDataBinding, then stores every view once, and no field is reassigned later. A subclass
 * supplies the rebinding behaviour and must pass the views in the constructor's order.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexConfirmationItem;

/**
 * Binding of activity_achievement_detail: toolbar, title texts, three info items and the share
 * button.
 */
public abstract class ConfirmationLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout clToolbarContainer;
    public final AppCompatImageButton btnBackOption;
    public final MaterialButton btnShareOption;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView detailText;
    public final ValmedexConfirmationItem firstItem;
    public final ValmedexConfirmationItem secondItem;
    public final ValmedexConfirmationItem thirdItem;

    /**
     * Several parameters share a type (four TextViews and three ValmedexConfirmationItems).
     * Passing two of them swapped still compiles, but each field then holds the wrong view, so the
     * caller's argument order must match this one exactly.
     */
    public ConfirmationLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ConstraintLayout clToolbarContainer, AppCompatImageButton btnBackOption, MaterialButton btnShareOption, TextView titleText, TextView subtitleText, TextView noteText, TextView detailText, ValmedexConfirmationItem firstItem, ValmedexConfirmationItem secondItem, ValmedexConfirmationItem thirdItem) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.clToolbarContainer = clToolbarContainer;
        this.btnBackOption = btnBackOption;
        this.btnShareOption = btnShareOption;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
