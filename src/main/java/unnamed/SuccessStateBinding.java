/*
 * Data-binding class for a success state with a header image, a title and a call-to-action button,
 * and no variables to bind. A dirty flag is its only state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.AspectRatioImageView;
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle;
import com.google.android.material.button.MaterialButton;

public final class SuccessStateBinding extends SearchDialogBinding {

    /**
     * Maps each of the four view ids to its slot, 1 to 4, among the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyContent, 1);
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.tvSuccessTitle, 3);
        sViewsWithIds.put(R.id.btnCta, 4);
    }

    public SuccessStateBinding(DataBindingComponent bindingComponent, View root, MaterialButton button,
            ConstraintLayout layout, AspectRatioImageView imageView, ValmedexCompactTitle title) {
        super(bindingComponent, root, button, layout, imageView, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty; the write happens under the instance lock so
                // hasPendingBindings sees it.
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
        // Reports every variable id as set, even though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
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
