/*
 * Binding for a rest day card layout with no variables; one dirty bit, guarded by the instance
 * lock, is set by invalidateAll before a rebind is requested, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class RestDayCardBinding extends RoundedImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Assigns indexes 1 to 5 to the card's view ids in this order.
        sViewsWithIds.put(ViewIds.clRestDayCard, 1);
        sViewsWithIds.put(ViewIds.ivRestDayCardCover, 2);
        sViewsWithIds.put(ViewIds.right, 3);
        sViewsWithIds.put(ViewIds.tvRestDayCardTitle, 4);
        sViewsWithIds.put(ViewIds.tvRestDayCardDescription, 5);
    }

    public RestDayCardBinding(View root, DataBindingComponent bindingComponent, RoundedCornerLayout cardLayout,
            ShapeableImageView coverImage) {
        // Root comes before the binding component here and in the superclass call, unlike the
        // other bindings in this package.
        super(root, bindingComponent, cardLayout, coverImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is reported as set although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
