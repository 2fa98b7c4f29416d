/*
 * Binds a gender selection layout made of a title, a subtitle and a selection group, with no
 * variables or observed fields. The constructor maps the views into four slots and keeps the root
 * and the group in the base binding. It then calls invalidateAll, which sets the dirty flags to 1
 * and schedules a rebind; executeBindings only clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class GenderSelectionLayoutBinding extends GenderSelectionLayoutBindingBase {
    
    /**
     * Slots 1 to 3 hold views found by id; slot 0 is the root ConstraintLayout, which is passed
     * with the options group to the base class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(ViewIds.tvGenderTitle, 1);
        VIEW_IDS.put(ViewIds.tvGenderSubtitle, 2);
        VIEW_IDS.put(ViewIds.esgGenderOptions, 3);
    }
    
    public GenderSelectionLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private GenderSelectionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ValmedexSelectionGroup) bindings[3]);
        clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
