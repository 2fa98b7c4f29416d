/*
 * Data binding over eight views that arrive already found and are forwarded to the base class. No
 * variable is stored and no field is observed, so binding state is a single dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader;

public final class FitnessProgramPlanBinding extends FitnessProgramPlanBindingBase {
    /**
     * Maps each view id to its slot in a bindings array, using slots 1 to 8; slot 0 is not
     * assigned here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.srlFitnessProgramPlanContainer, 1);
        sparseIntArray.put(ViewIds3.nsvScroll, 2);
        sparseIntArray.put(ViewIds3.ivFitnessProgramPlanCover, 3);
        sparseIntArray.put(ViewIds3.ivFitnessProgramPlanShadowCover, 4);
        sparseIntArray.put(ViewIds3.tvFitnessProgramPlanTitle, 5);
        sparseIntArray.put(ViewIds3.vFitnessPlanProgramTopHeader, 6);
        sparseIntArray.put(ViewIds3.workouts, 7);
        sparseIntArray.put(ViewIds3.toolbar, 8);
    }

    /**
     * This constructor neither sets mDirtyFlags nor calls invalidateAll, so hasPendingBindings
     * stays false until invalidateAll runs.
     */
    public FitnessProgramPlanBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CenteredToolbar centeredToolbar, @NonNull AppCompatTextView appCompatTextView, @NonNull ValmedexNutritionHeader valmedexNutritionHeader, @NonNull RecyclerView recyclerView) {
        super(dataBindingComponent, view, constraintLayout, appCompatImageView, nestedScrollView, swipeRefreshLayout, centeredToolbar, appCompatTextView, valmedexNutritionHeader, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Every access to mDirtyFlags locks on this, so a flag set by invalidateAll on one thread
        // is seen by the thread that runs executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind so that the scheduled pass sees hasPendingBindings
        // as true.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id without keeping the object.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every change, so observed fields never mark this binding dirty.
        return false;
    }
}
