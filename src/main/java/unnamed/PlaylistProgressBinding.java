/*
 * Data-binding class for a layout holding a progress-steps widget and a label, with no variables
 * to bind. Its dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexProgressSteps;

public final class PlaylistProgressBinding extends SubscriptionsIncludeBinding {

    /**
     * Maps each view id to its slot among the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pbPlayerPlaylistProgress, 1);
        sViewsWithIds.put(R.id.tvPlayerPlaylistProgressLabel, 2);
    }

    public PlaylistProgressBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
            ValmedexProgressSteps steps, AppCompatTextView label) {
        super(bindingComponent, root, layout, steps, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty; the instance lock makes the write visible
                // to hasPendingBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
