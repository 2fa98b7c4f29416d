/*
 * Concrete data binding for an explore card layout that has no bound variables or observed fields.
 * The dirty flags only record whether a rebind has been requested: invalidateAll sets them and
 * schedules a rebind, executeBindings clears them, and hasPendingBindings reports whether they are
 * nonzero. All flag access is guarded by the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ExploreActiveCardBinding extends ExploreActiveCardBindingBase {
    /**
     * Maps each of four view ids to a fixed slot number, 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; reads and writes hold the instance lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.clExploreActiveCardContainer, 1);
        sparseIntArray.put(ViewIds3.tvExploreActiveCardTitle, 2);
        sparseIntArray.put(ViewIds3.tvExploreActiveCardOption, 3);
        sparseIntArray.put(ViewIds3.rvExploreActiveCardItems, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only clears the flags, so hasPendingBindings returns
            // false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks a rebind as pending, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything and reports it as handled.
        return true;
    }

    public ExploreActiveCardBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, recyclerView, appCompatTextView);
    }
}
