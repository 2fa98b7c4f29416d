/*
 * Base binding for the meal slot screen layout. It keeps references to the toolbar, progress
 * indicator, totals text, pull-to-refresh container, recipe list, off-plan button and the nested
 * empty-state binding. The inflate overloads and bind obtain an instance through DataBindingUtil,
 * which picks the concrete subclass for the layout; the constructor only stores the views it is
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_myday_mealslot: the views that its screen looks up.
 */
public abstract class MealSlotBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.valmedex.section.widgets.CenteredToolbar toolbar;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    public final android.widget.TextView tvMealSlotTotals;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMealSlotRecipesContainer;
    public final androidx.recyclerview.widget.RecyclerView rvMealSlotRecipes;
    /**
     * Binding of the included empty-state layout, so its views are reached through it rather than
     * through this class's fields.
     */
    public final MealSlotEmptyBinding emptyState;
    public final com.google.android.material.button.MaterialButton offPlan;

    public MealSlotBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container, com.valmedex.section.widgets.CenteredToolbar toolbar, com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator, android.widget.TextView tvMealSlotTotals, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMealSlotRecipesContainer, androidx.recyclerview.widget.RecyclerView rvMealSlotRecipes, MealSlotEmptyBinding emptyState, com.google.android.material.button.MaterialButton offPlan) {
        // 0 tells ViewDataBinding there are no observed fields to track.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
        this.tvMealSlotTotals = tvMealSlotTotals;
        this.srlMealSlotRecipesContainer = srlMealSlotRecipesContainer;
        this.rvMealSlotRecipes = rvMealSlotRecipes;
        this.emptyState = emptyState;
        this.offPlan = offPlan;
    }

    public static MealSlotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.fragment_myday_mealslot, root, attachToRoot);
    }

    /**
     * With no parent, the root is not attached, and no layout params from a container are applied.
     */
    public static MealSlotBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.fragment_myday_mealslot, null, false);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static MealSlotBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
