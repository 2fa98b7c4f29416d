/*
 * Data-binding class for a dashboard layout with a toolbar, a loading indicator, a swipe-refresh
 * container, a content ConstraintLayout and six Valmedex section views. No variables or
 * expressions are bound, so the only state is a dirty flag. invalidateAll raises it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it. Every access to
 * mDirtyFlags happens inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOffMealSection;
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardIntake;
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList;
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness;
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove;
import com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets.ValmedexDashboardProgressWidgets;
import com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTimelineNavToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DashboardBindingImpl extends DashboardBinding {

    /**
     * Static table from view id to index 1 through 11, filled once by the static block below. It
     * includes svRoot, which has no constructor parameter, and omits clContentContainer, which
     * does.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any nonzero value means a binding pass is owed; invalidateAll writes 0x1 and executeBindings
     * writes 0.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(ViewIds.toolbarTimelineNav, 1);
        viewIdMap.put(ViewIds.loadingIndicator, 2);
        viewIdMap.put(ViewIds.srlMyDayContainer, 3);
        viewIdMap.put(ViewIds.svRoot, 4);
        viewIdMap.put(ViewIds.vDashboardProgressWidgets, 5);
        viewIdMap.put(ViewIds.vDashboardProgress, 6);
        viewIdMap.put(ViewIds.vDashboardWaterIntake, 7);
        viewIdMap.put(ViewIds.vDashboardNutrition, 8);
        viewIdMap.put(ViewIds.vDashboardNutritionFromExplore, 9);
        viewIdMap.put(ViewIds.vDashboardFitness, 10);
        viewIdMap.put(ViewIds.vDashboardMindfulness, 11);
    }

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout clContentContainer, LinearProgressIndicator loadingIndicator,
            SwipeRefreshLayout srlMyDayContainer, ValmedexTimelineNavToolbar toolbarTimelineNav,
            ValmedexMove vDashboardFitness, ValmedexMindfulness vDashboardMindfulness,
            ValmedexDashboardVList vDashboardNutrition, ValmedexNutritionOffMealSection vDashboardNutritionFromExplore,
            ValmedexDashboardProgressWidgets vDashboardProgressWidgets, ValmedexDashboardIntake vDashboardWaterIntake) {
        // All eleven views go straight to the superclass, in the order of the constructor's
        // parameter list.
        super(bindingComponent, root, clContentContainer, loadingIndicator, srlMyDayContainer, toolbarTimelineNav,
            vDashboardFitness, vDashboardMindfulness, vDashboardNutrition, vDashboardNutritionFromExplore,
            vDashboardProgressWidgets, vDashboardWaterIntake);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than combined with other bits, because 0x1 is the
                // only bit used here.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a concurrent write is not seen halfway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
