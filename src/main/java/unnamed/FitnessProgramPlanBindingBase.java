/*
 * Holds the views of the fitness program plan detail screen as final fields, each set once by the
 * constructor from views the caller has already found. The class is abstract, so a subclass
 * supplies the rebind steps that ViewDataBinding requires. Code reaches a view through these
 * fields instead of looking it up again.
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
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader;

/**
 * Binding of activity_fitness_program_plan_detail: the container, the cover, the scrolling
 * content with its pull-to-refresh, the toolbar, the title, the header options and the workouts.
 */
public abstract class FitnessProgramPlanBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView ivCover;
    public final NestedScrollView scrollContainer;
    public final SwipeRefreshLayout srlFitnessProgramPlanContainer;
    public final CenteredToolbar toolbar;
    public final AppCompatTextView tvTitle;
    public final ValmedexNutritionHeader header;
    public final RecyclerView workouts;

    /**
     * Arguments are stored in the same order as the fields. The cast to Object selects the
     * ViewDataBinding constructor that takes the component as Object. The count 0 means this
     * binding watches no observable fields, so no change notification reaches it through this
     * base.
     */
    public FitnessProgramPlanBindingBase(DataBindingComponent dataBindingComponent, View view, ConstraintLayout container,
            AppCompatImageView ivCover, NestedScrollView scrollContainer, SwipeRefreshLayout srlFitnessProgramPlanContainer,
            CenteredToolbar toolbar, AppCompatTextView tvTitle, ValmedexNutritionHeader header, RecyclerView workouts) {
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.ivCover = ivCover;
        this.scrollContainer = scrollContainer;
        this.srlFitnessProgramPlanContainer = srlFitnessProgramPlanContainer;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.header = header;
        this.workouts = workouts;
    }
}
