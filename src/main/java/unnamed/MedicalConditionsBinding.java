/*
 * Binds the medical conditions screen: the public constructor maps the root's views into a
 * ten-slot array using VIEW_IDS, and the private one casts the needed slots, passes them to
 * PathologiesBinding, then tags the root and invalidates. No expressions are bound, so the dirty
 * bit only records that a rebind was requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class MedicalConditionsBinding extends PathologiesBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds3.svRoot, 1);
        VIEW_IDS.put(ViewIds3.tvMedicalConditionsTitle2, 2);
        VIEW_IDS.put(ViewIds3.tvMedicalConditionsQuestion2, 3);
        VIEW_IDS.put(ViewIds3.esgOptions, 4);
        VIEW_IDS.put(ViewIds3.clToolbarContainer, 5);
        VIEW_IDS.put(ViewIds3.btnBackOption, 6);
        VIEW_IDS.put(ViewIds3.tvTitle, 7);
        VIEW_IDS.put(ViewIds3.btnSaveOption, 8);
        VIEW_IDS.put(ViewIds3.loadingIndicator, 9);
    }

    public MedicalConditionsBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots cover index 0 plus the nine ids in VIEW_IDS; null means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // the views are looked up once and then handed to the superclass
    private MedicalConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the container, which no VIEW_IDS entry names.
        super(bindingComponent, root, (AppCompatImageButton) bindings[6], (AppCompatImageButton) bindings[8], (ConstraintLayout) bindings[0], (ValmedexSelectionGroup) bindings[4], (LinearProgressIndicator) bindings[9], (AppCompatTextView) bindings[7]);
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by this point; invalidateAll
        // replaces it with 0x1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
