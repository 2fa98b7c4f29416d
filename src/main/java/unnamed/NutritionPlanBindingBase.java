/*
 * Holds typed references to the nutrition plan detail screen's views, so a screen reads them as
 * fields instead of looking them up. Every view is handed to the constructor and kept in a final
 * field. It declares no variables and passes zero observed fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding of activity_nutrition_program_plan_detail: the container, the cover, the scrolling
 * content, the meal categories with their pull-to-refresh, the toolbar and the title.
 */
public abstract class NutritionPlanBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final NestedScrollView scrollView;
    public final RecyclerView rvNutritionProgramPlanCategories;
    public final SwipeRefreshLayout srlNutritionProgramPlanContainer;
    /**
     * This is the app's CenteredToolbar, not AppCompat's Toolbar, so code expecting the AppCompat
     * type needs this one's own methods.
     */
    public final CenteredToolbar toolbar;
    public final AppCompatTextView tvTitle;

    /**
     * Each argument is stored unchanged. A null argument leaves its field null for the binding's
     * whole life, because the fields are final.
     */
    public NutritionPlanBindingBase(DataBindingComponent dataBindingComponent, View view, ConstraintLayout container,
            AppCompatImageView icon, NestedScrollView scrollView, RecyclerView rvNutritionProgramPlanCategories,
            SwipeRefreshLayout srlNutritionProgramPlanContainer, CenteredToolbar toolbar, AppCompatTextView tvTitle) {
        // The view passed here becomes the binding's root.
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.icon = icon;
        this.scrollView = scrollView;
        this.rvNutritionProgramPlanCategories = rvNutritionProgramPlanCategories;
        this.srlNutritionProgramPlanContainer = srlNutritionProgramPlanContainer;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
