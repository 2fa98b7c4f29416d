/*
 * Data binding whose six views arrive already found and go straight to ScreenBinding. State is a
 * single dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0 without touching any view, and hasPendingBindings reports whether it is non-zero.
 * setVariable accepts any id, and onFieldChange rejects every change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;

public final class NutritionProgramPlanBinding extends ScreenBinding {
    /**
     * Maps each view id to a bindings slot, using slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.srlNutritionProgramPlanContainer, 1);
        sparseIntArray.put(ViewIds3.nsvScroll, 2);
        sparseIntArray.put(ViewIds3.ivNutritionProgramPlanCover, 3);
        sparseIntArray.put(ViewIds3.ivNutritionProgramPlanShadowCover, 4);
        sparseIntArray.put(ViewIds3.rvNutritionProgramPlanCategory, 5);
        sparseIntArray.put(ViewIds3.toolbar, 6);
    }

    /**
     * mDirtyFlags starts at 0 here, so nothing is pending until invalidateAll is called.
     */
    public NutritionProgramPlanBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CenteredToolbar centeredToolbar) {
        super(dataBindingComponent, view, constraintLayout, appCompatImageView, nestedScrollView, recyclerView, swipeRefreshLayout, centeredToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The lock on this makes flag updates visible between the thread that invalidates and the
        // thread that rebinds.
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
        // Called after the flag is set so that the rebind finds work pending.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
