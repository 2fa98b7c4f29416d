/*
 * A data binding for an image zoom layout with no variables: it passes the ready-made action bar
 * and ImageViewTouch to ImageZoomBinding and keeps only mDirtyFlags, which invalidateAll sets to 1
 * and executeBindings clears without binding any view.
 */
package unnamed;

import android.util.SparseIntArray;

public final class ImageZoomBindingImpl extends ImageZoomBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view has a slot, 1; slot 0 is the root.
        sViewsWithIds.put(ViewIds.image, 1);
    }

    public ImageZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.FrameLayout actionBar, com.valmedex.section.widgets.imagezoom.ImageViewTouch image) {
        // No invalidateAll here, so hasPendingBindings is false until something invalidates the
        // binding.
        super(bindingComponent, root, actionBar, image);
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
    public long mDirtyFlags;
}
