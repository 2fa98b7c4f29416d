/*
 * Gives the plan detail screen direct references to its views: the constructor receives them once
 * and keeps each in a final field, so screen code reads a view from the binding instead of looking
 * it up by id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader;

/**
 * Binding of activity_mental_balance_program_plan_detail: the toolbar (back button, background,
 * container and title), the root container, the cover, the scrolling content with its
 * pull-to-refresh, the plan title, the header options and the exercises.
 */
public abstract class MentalBalanceProgramPlanBindingBase extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    /**
     * Toolbar background, a separate view from clToolbarContainer.
     */
    public final ConstraintLayout clToolbarBackground;
    public final ConstraintLayout clToolbarContainer;
    public final ConstraintLayout container;
    public final AppCompatImageView ivCover;
    public final NestedScrollView scrollContainer;
    public final RecyclerView rvMentalBalancePlanProgramExercises;
    public final SwipeRefreshLayout srlMentalBalanceProgramPlanContainer;
    /**
     * Plan title in the scrolling content, distinct from tvToolbarTitle in the toolbar.
     */
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvToolbarTitle;
    public final ValmedexNutritionHeader header;

    /**
     * Parameters follow the field order; several share a type (three ConstraintLayout, two
     * AppCompatTextView), so a swapped argument compiles and quietly binds the wrong view.
     */
    public MentalBalanceProgramPlanBindingBase(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton btnBackOption,
            ConstraintLayout clToolbarBackground, ConstraintLayout clToolbarContainer, ConstraintLayout container,
            AppCompatImageView ivCover, NestedScrollView scrollContainer, RecyclerView rvMentalBalancePlanProgramExercises,
            SwipeRefreshLayout srlMentalBalanceProgramPlanContainer, AppCompatTextView tvTitle, AppCompatTextView tvToolbarTitle,
            ValmedexNutritionHeader header) {
        // Zero observed fields: the binding watches no observable property, so nothing here
        // triggers a rebind.
        super((Object) dataBindingComponent, view, 0);
        this.btnBackOption = btnBackOption;
        this.clToolbarBackground = clToolbarBackground;
        this.clToolbarContainer = clToolbarContainer;
        this.container = container;
        this.ivCover = ivCover;
        this.scrollContainer = scrollContainer;
        this.rvMentalBalancePlanProgramExercises = rvMentalBalancePlanProgramExercises;
        this.srlMentalBalanceProgramPlanContainer = srlMentalBalanceProgramPlanContainer;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.header = header;
    }
}
