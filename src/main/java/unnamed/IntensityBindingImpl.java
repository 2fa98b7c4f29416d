/*
 * Data binding over a container and a selection group that has no variables. The views arrive
 * directly through the constructor, which never calls invalidateAll. mDirtyFlags therefore starts
 * at 0, and hasPendingBindings stays false until invalidateAll runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class IntensityBindingImpl extends SelectionGroupBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Gives the title id slot 1 and the selection group id slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds3.tvIntensityLevelTitle, 1);
        viewsWithIds.put(ViewIds3.esgIntensityLevels, 2);
    }

    public long mDirtyFlags;

    public IntensityBindingImpl(DataBindingComponent bindingComponent, View rootResource, ConstraintLayout container, ValmedexSelectionGroup intensityLevelGroup) {
        super(bindingComponent,rootResource,container,intensityLevelGroup);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock before requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            // Clears the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }

}
