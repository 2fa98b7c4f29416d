/*
 * Binds an image item layout with an image and a delete button and no bound expressions; one dirty
 * bit in mDirtyFlags tracks a pending rebind, set by invalidateAll and cleared by executeBindings
 * under the lock on this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageItemBinding extends PostImageItemBinding {
    /**
     * Maps the image view to slot 1 and the delete view to slot 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds3.image, 1);
        VIEW_IDS.put(ViewIds3.delete_image, 2);
    }

    /**
     * The views arrive already found and mDirtyFlags starts at 0, so nothing is pending until
     * invalidateAll runs.
     */
    public ImageItemBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageView imagePost, ShapeableImageView btnImagePostDelete) {
        super(bindingComponent, root, imagePost, btnImagePostDelete);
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
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
