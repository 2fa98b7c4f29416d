/*
 * Concrete slide-page binding with a single dirty bit: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it. The layout has no variables or observables, so the bit
 * only signals that a rebind is pending, and no view is ever written.
 */
package unnamed;

/**
 * Binding of layout_slide_page; the layout binds no variables, the picture comes from the constructor.
 */
public final class LayoutSlidePageBindingImpl extends LayoutSlidePageBinding {
    /**
     * Read and written only inside blocks synchronized on this binding, so another thread never
     * sees half of this long's write.
     */
    public long mDirtyFlags;

    public LayoutSlidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.imageview.ShapeableImageView slideImage) {
        super(bindingComponent, root, slideImage);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return true;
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
}
