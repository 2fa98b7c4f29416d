/*
 * Tracks rebinding with one dirty bit. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. Each method here touches
 * mDirtyFlags only while holding this object's lock.
 */
package unnamed;

/**
 * Binding of activity_explore_browse_category_base. The layout declares no variables, so a
 * rebind only clears the dirty flag.
 */
public final class BreathingCategoryBindingImpl extends BreathingCategoryBinding {
    public BreathingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBackOption, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlExploreCategoryContainer, androidx.recyclerview.widget.RecyclerView rvExploreCategoryItems) {
        super(bindingComponent, root, btnBackOption, tvTitle, srlExploreCategoryContainer, rvExploreCategoryItems);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, since the layout has no variables to track
                // separately.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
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
