/*
 * Data-binding class for a selection-item layout with a background image, a check icon, a title
 * and a description. No variables are bound. A synchronized dirty flag that invalidateAll sets and
 * executeBindings clears is its only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class SelectionItemBindingImpl extends SelectionItemBinding {

    /**
     * View id to index 1 to 4, built once in the static block; the container view has no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Written only as 0x1 by invalidateAll or 0 by executeBindings.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(ViewIds.ivBackground, 1);
        viewIdMap.put(ViewIds.ivSelectionItemCheckIcon, 2);
        viewIdMap.put(ViewIds.tvSelectionItemTitle, 3);
        viewIdMap.put(ViewIds.tvSelectionItemDesc, 4);
    }

    public SelectionItemBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout clSelectionItemContainer, ShapeableImageView ivBackground,
            AppCompatImageView ivSelectionItemCheckIcon, AppCompatTextView tvSelectionItemDesc,
            AppCompatTextView tvSelectionItemTitle) {
        super(bindingComponent, root, clSelectionItemContainer, ivBackground, ivSelectionItemCheckIcon,
            tvSelectionItemDesc, tvSelectionItemTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request follows the lock release rather than happening inside it.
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
        // Every id is accepted with true and the object is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, so no observable field can schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag completes the pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
