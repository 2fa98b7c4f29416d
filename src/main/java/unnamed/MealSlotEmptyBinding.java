/*
 * Base binding for the meal slot empty state, holding the container, the action button and the
 * help view. MealSlotBinding also reaches it as emptyState. inflate and bind get the concrete
 * binding through DataBindingUtil, and the constructor just stores the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_myday_mealslot_empty: the views that its screen looks up.
 */
public abstract class MealSlotEmptyBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clMealSlotEmptyContainer;
    public final com.google.android.material.button.MaterialButton btnMealSlotEmpty;
    public final com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp helpView;

    public MealSlotEmptyBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clMealSlotEmptyContainer, com.google.android.material.button.MaterialButton btnMealSlotEmpty, com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp helpView) {
        // Zero observed fields: nothing in this layout is watched for changes.
        super((Object) bindingComponent, root, 0);
        this.clMealSlotEmptyContainer = clMealSlotEmptyContainer;
        this.btnMealSlotEmpty = btnMealSlotEmpty;
        this.helpView = helpView;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout params.
     */
    public static MealSlotEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.fragment_myday_mealslot_empty, root, attachToRoot);
    }

    public static MealSlotEmptyBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.fragment_myday_mealslot_empty, null, false);
    }

    public static MealSlotEmptyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
