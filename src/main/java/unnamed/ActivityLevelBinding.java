/*
 * Data binding for a layout with a title and a selection group, with no bound variables. A dirty
 * flag guarded by the instance lock records whether a rebind is pending: invalidating sets it and
 * requests a rebind, and executing clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class ActivityLevelBinding extends ActivityLevelBindingBase
{
    /**
     * Maps the two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;
    
    static {
        (idToIndex = new SparseIntArray()).put(ViewIds3.tvActivityLevelTitle, 1);
        ActivityLevelBinding.idToIndex.put(ViewIds3.esgActivityLevels, 2);
    }
    
    public ActivityLevelBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout constraintLayout, final ValmedexSelectionGroup valmedexSelectionGroup) {
        super(dataBindingComponent, view, constraintLayout, valmedexSelectionGroup);
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock, so the rebind request is made without holding it.
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public boolean setVariable(final int variableId, final Object value) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
