/*
 * A data binding for a bottom sheet layout with a single MaterialButton and no variables: it
 * forwards root, bound view, component and button to BottomsheetTrackBinding and keeps only
 * mDirtyFlags, which invalidateAll sets to 1 and executeBindings clears without updating the
 * button.
 */
package unnamed;

import android.util.SparseIntArray;

public final class TrackButtonBindingImpl extends BottomsheetTrackBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btnTrack takes slot 1; slot 0 belongs to the root.
        sViewsWithIds.put(ViewIds.btnTrack, 1);
    }

    public TrackButtonBindingImpl(android.view.View root, androidx.constraintlayout.widget.ConstraintLayout boundView, androidx.databinding.DataBindingComponent bindingComponent, com.google.android.material.button.MaterialButton btnTrack) {
        // Argument order differs from the other bindings: the root comes first and the component
        // third, matching this superclass.
        super(root, boundView, bindingComponent, btnTrack);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
