/*
 * Data binding that finds its own views. The public constructor has mapBindings fill a 12-slot
 * array from the view tree, and the private one casts the slots and hands them to the base class.
 * No variable is stored and no field is observed, so binding state is a single dirty flag.
 * invalidateAll sets it, executeBindings clears it without updating views, and hasPendingBindings
 * tests it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class MentalBalanceProgramPlanBinding extends MentalBalanceProgramPlanBindingBase {
    /**
     * Maps each view id to a bindings slot from 1 to 11; slot 0 is cast as the root
     * ConstraintLayout and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.srlMentalBalanceProgramPlanContainer, 1);
        sparseIntArray.put(ViewIds3.nsvScroll, 2);
        sparseIntArray.put(ViewIds3.ivMentalBalanceProgramPlanCover, 3);
        sparseIntArray.put(ViewIds3.ivMentalBalanceProgramPlanShadowCover, 4);
        sparseIntArray.put(ViewIds3.tvMentalBalanceProgramPlanTitle, 5);
        sparseIntArray.put(ViewIds3.vMentalBalancePlanProgramTopHeader, 6);
        sparseIntArray.put(ViewIds3.rvMentalBalancePlanProgramExercises, 7);
        sparseIntArray.put(ViewIds3.clToolbarBackground, 8);
        sparseIntArray.put(ViewIds3.clToolbarContainer, 9);
        sparseIntArray.put(ViewIds3.btnBackOption, 10);
        sparseIntArray.put(ViewIds3.tvTitle, 11);
    }

    public MentalBalanceProgramPlanBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 12 is one slot for the root plus the eleven ids above; null means that no included
        // layouts are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private MentalBalanceProgramPlanBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[10], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (NestedScrollView) bindings[2], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[11], (ValmedexNutritionHeader) bindings[6]);
        // -1 sets every bit; invalidateAll below then replaces it with 1, and either value keeps
        // hasPendingBindings true until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        // setRootTag stores this binding on the root view, so the view can later be mapped back to
        // it.
        setRootTag(view);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // All reads and writes of mDirtyFlags hold this lock, so each thread sees the same flag
        // value.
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
        // The flag is set first so that the scheduled pass sees pending bindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any id is accepted and the object is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
