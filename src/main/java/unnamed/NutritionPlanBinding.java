/*
 * Data binding for the nutrition plan screen that binds no variables. Its only state is a pending
 * flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads. The static
 * viewIds table gives slots 1 to 8 to the layout's views, from the refresh container through to
 * the toolbar. The constructor passes those views to NutritionPlanBindingBase. This class keeps no
 * references of its own to them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;

public final class NutritionPlanBinding extends NutritionPlanBindingBase {
    /**
     * Resource id to slot index, used when the bindings array is filled. The root view is found
     * without this table.
     */
    public static final SparseIntArray viewIds;

    /**
     * Nonzero means a rebind is needed. Only 0 and 1 are ever stored.
     */
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.srlNutritionProgramPlanContainer, 1);
        sparseIntArray.put(ResourceIds.nsvScroll, 2);
        sparseIntArray.put(ResourceIds.ivNutritionProgramPlanCover, 3);
        sparseIntArray.put(ResourceIds.ivNutritionProgramPlanShadowCover, 4);
        sparseIntArray.put(ResourceIds.tvNutritionProgramPlanTitle, 5);
        sparseIntArray.put(ResourceIds.tvNutritionPlanProgramDesc, 6);
        sparseIntArray.put(ResourceIds.rvNutritionProgramPlanCategories, 7);
        sparseIntArray.put(ResourceIds.toolbar, 8);
    }

    public NutritionPlanBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CenteredToolbar centeredToolbar, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, constraintLayout, appCompatImageView, nestedScrollView, recyclerView, swipeRefreshLayout, centeredToolbar, appCompatTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only marks them done.
            this.pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so the frame that was asked for sees pending work.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
