/*
 * A data binding for a food preferences layout with no binding variables: the public constructor
 * finds the views with mapBindings, the private one casts the slots it needs into
 * FoodPreferencesBinding, then tags the root and marks everything dirty. mDirtyFlags is the only
 * instance state; invalidateAll sets it, executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public final class FoodPreferencesBindingImpl extends FoodPreferencesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvFoodPreferencesTitle, 1);
        sViewsWithIds.put(ViewIds.tvFoodPreferencesAllergiesIntolerancesQuestion, 2);
        sViewsWithIds.put(ViewIds.nsvRoot, 3);
        sViewsWithIds.put(ViewIds.cgFoodPreferencesAllergiesIntolerancesOptions, 4);
        sViewsWithIds.put(ViewIds.btnFoodPreferencesAddItem, 5);
        sViewsWithIds.put(ViewIds.clToolbarContainer, 6);
        sViewsWithIds.put(ViewIds.btnBackOption, 7);
        sViewsWithIds.put(ViewIds.tvTitle, 8);
        sViewsWithIds.put(ViewIds.btnSaveOption, 9);
        sViewsWithIds.put(ViewIds.loadingIndicator, 10);
    }

    public FoodPreferencesBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 slots: the root at index 0 plus the 10 ids in sViewsWithIds; null means the layout
        // has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FoodPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each index comes from sViewsWithIds, e.g. btnBackOption maps to 7, so bindings[7] is
        // cast to AppCompatImageButton; slots 1, 2, 3 and 6 are found but not passed on.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
                , (com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // Clears the layout tag that mapBindings read from the root container, then links the root
        // view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones just after super returned; this
        // replaces it with 1 and schedules the first executeBindings.
        invalidateAll();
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
