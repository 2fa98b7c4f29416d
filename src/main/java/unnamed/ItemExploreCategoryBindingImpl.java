/*
 * Binds a category-card item made of a ConstraintLayout and two text views, taking views that have
 * already been found in its constructor and holding no variables. Its only state is the dirty
 * flag. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemExploreCategoryBindingImpl extends RecipeCategoriesHeaderBinding {
    /**
     * The constructor never sets this, so it starts at 0 and hasPendingBindings is false until
     * invalidateAll is called.
     */
    public long mDirtyFlags;
    /**
     * Puts the title at slot 1 and the option at slot 2. The constructor here takes views directly
     * and does not read this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.tvExplorerCategoryCardTitle, 1);
        sViewsWithIds.put(ViewIds3.tvExplorerCategoryCardOption, 2);
    }

    public ItemExploreCategoryBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, constraintLayout, appCompatTextView, appCompatTextView2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }
}
