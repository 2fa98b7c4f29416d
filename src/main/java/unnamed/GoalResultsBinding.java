/*
 * Data binding for a goal-results screen whose views are only looked up, never bound to data. A
 * static table maps view ids to binding slots, and the binding's state is one dirty flag guarded
 * by the object's lock. invalidateAll sets the flag and requests a rebind, and executeBindings
 * only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

public final class GoalResultsBinding extends ContainerBinding {
    /**
     * Maps each view id in the layout to its slot in the bound-views array. Slots run from 1 to
     * 22, each used once.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Zero means nothing is pending. The only other value set here is 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.svRoot, 1);
        VIEW_ID_MAP.put(R.id.ivCover, 2);
        VIEW_ID_MAP.put(R.id.ivSlidesRings, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.llGoalContainer, 5);
        VIEW_ID_MAP.put(R.id.graphConstraintLayout, 6);
        VIEW_ID_MAP.put(R.id.guidelineLeftColumn, 7);
        VIEW_ID_MAP.put(R.id.guidelineRightColumn, 8);
        VIEW_ID_MAP.put(R.id.guidelineLeftUpperValue, 9);
        VIEW_ID_MAP.put(R.id.guidelineRightLowerValue, 10);
        VIEW_ID_MAP.put(R.id.guidelineMiddleUpperValue, 11);
        VIEW_ID_MAP.put(R.id.ivResultsGraph, 12);
        VIEW_ID_MAP.put(R.id.tvResultsMiddleUpperValue, 13);
        VIEW_ID_MAP.put(R.id.tvResultsLeftUpperValue, 14);
        VIEW_ID_MAP.put(R.id.tvResultsRightUpperValue, 15);
        VIEW_ID_MAP.put(R.id.tvResultsRightLowerValue, 16);
        VIEW_ID_MAP.put(R.id.tvResultsLeftLowerValue, 17);
        VIEW_ID_MAP.put(R.id.llDailyContainer, 18);
        VIEW_ID_MAP.put(R.id.tvCardsTitle, 19);
        VIEW_ID_MAP.put(R.id.llCardsContainer, 20);
        VIEW_ID_MAP.put(R.id.tvOthersTitle, 21);
        VIEW_ID_MAP.put(R.id.llMentalContainer, 22);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Synchronized so a concurrent invalidateAll cannot interleave with the reset.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writes the flag, so a reset on another thread is seen.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock and after the flag is set, so the scheduled
        // pass sees the binding as dirty.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, a change never dirties the binding.
        return false;
    }

    /**
     * Hands the root view and the container straight to the base binding. The view-id table is not
     * read here.
     */
    public GoalResultsBinding(DataBindingComponent dataBindingComponent, View view, ViewGroup viewGroup) {
        super(dataBindingComponent, view, viewGroup);
    }
}
