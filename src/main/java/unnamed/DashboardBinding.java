/*
 * Abstract data-binding class for the My Day screen layout. It holds final references to the
 * content container, loading bar, pull-to-refresh container, date toolbar and six dashboard
 * sections. Instances come from the static inflate and bind helpers, which go through
 * DataBindingUtil. DashboardDataController casts the fragment's binding to this type to read the
 * toolbar's current date, toggle the loading bar, stop refreshing and push error states into
 * sections. It does most of this through the alias properties in DashboardBindingNames.kt.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_myday: the views that its screen looks up.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clContentContainer;
    /**
     * DashboardDataController.showLoading shows and hides this through showCondition.
     */
    public final com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator;
    /**
     * showLoading(false) stops this view's refresh animation before it runs the onHidden callback.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMyDayContainer;
    /**
     * Its currentDate is the default date for both dashboard fetches and is read anew on each
     * call.
     */
    public final com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTimelineNavToolbar toolbarTimelineNav;
    public final com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove vDashboardFitness;
    public final com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness vDashboardMindfulness;
    public final com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList vDashboardNutrition;
    public final com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOffMealSection vDashboardNutritionFromExplore;
    public final com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets.ValmedexDashboardProgressWidgets vDashboardProgressWidgets;
    public final com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardIntake vDashboardWaterIntake;

    public DashboardBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clContentContainer, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMyDayContainer, com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTimelineNavToolbar toolbarTimelineNav, com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove vDashboardFitness, com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness vDashboardMindfulness, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList vDashboardNutrition, com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOffMealSection vDashboardNutritionFromExplore, com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets.ValmedexDashboardProgressWidgets vDashboardProgressWidgets, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardIntake vDashboardWaterIntake) {
        // Zero local fields means no observable is tracked, so only direct calls on the views
        // change the screen.
        super((Object) bindingComponent, root, 0);
        this.clContentContainer = clContentContainer;
        this.loadingIndicator = loadingIndicator;
        this.srlMyDayContainer = srlMyDayContainer;
        this.toolbarTimelineNav = toolbarTimelineNav;
        this.vDashboardFitness = vDashboardFitness;
        this.vDashboardMindfulness = vDashboardMindfulness;
        this.vDashboardNutrition = vDashboardNutrition;
        this.vDashboardNutritionFromExplore = vDashboardNutritionFromExplore;
        this.vDashboardProgressWidgets = vDashboardProgressWidgets;
        this.vDashboardWaterIntake = vDashboardWaterIntake;
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.fragment_myday, root, attachToRoot);
    }

    public static DashboardBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores layout_* attributes on the root view. Use the
        // three-argument form when the parent is known.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.fragment_myday, null, false);
    }

    public static DashboardBinding bind(View view) {
        // Reuses a binding already attached to the view. The result is cast to DashboardBinding
        // here, so a view from another layout fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
