/*
 * Gives a report button layout a binding whose views arrive already resolved through the
 * constructor. Its dirty tracking only flips a flag, and executeBindings binds no data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ReportBinding extends ButtonLayoutBinding2 {

    //region Properties

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.report, 1);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings stays false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    //endregion

    //region Constructor

    public ReportBinding(View rootView, ConstraintLayout rightPanel, DataBindingComponent dataBindingComponent, MaterialButton report)
        { super(rootView, rightPanel, dataBindingComponent, report); }

    //endregion

    //region Overridden From ButtonLayoutBinding2
    //region Dirty Checks
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
            { dirtyFlags = 1L; }
        // The flag is set to 1 before the rebind is requested, so hasPendingBindings stays true
        // until executeBindings clears it.
        requestRebind();
    }

    /**
     * Every id is accepted and ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value)
        { return true; }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }

    /**
     * No fields are observed, so no change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
        { return false; }

    //endregion
    //endregion
}
