/*
 * Data-binding class for a check-in mood item view: mapBindings finds four views, the card, icon
 * and title through the id-to-slot table and slot 0 outside it, and hands them to the base class.
 * It has no variables or observed fields, so binding only clears the dirty flag that invalidateAll
 * sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;

public final class CheckInMoodItemBinding extends ViewBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at construction; invalidateAll then sets it to 1, and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds3.clCheckInMoodItemCard, 1);
        sViewsWithIds.put(ViewIds3.ivCheckInMoodItemIcon, 2);
        sViewsWithIds.put(ViewIds3.tvCheckInMoodItemTitle, 3);
    }

    public CheckInMoodItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private CheckInMoodItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                (AppCompatImageView) bindings[2],
                (RoundedCornerLayout) bindings[0],
                (AppCompatTextView) bindings[3]);
        // the card view is mapped but not kept
        ConstraintLayout card = (ConstraintLayout) bindings[1];
        this.checkInMoodItemContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flag reads and writes share the instance monitor, so hasPendingBindings sees the clear
        // made by executeBindings on another thread.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports any variable id as set without storing a value.
        return true;
    }
}
