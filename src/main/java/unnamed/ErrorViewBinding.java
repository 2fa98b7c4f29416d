/*
 * Binding for a header layout with four views and no variables, tracking only a single dirty bit
 * under the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class ErrorViewBinding extends ViewHeaderLogoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Assigns indexes 1 to 4 to the four header view ids, in this order.
        sViewsWithIds.put(ViewIds.ivValmedexHeaderBg, 1);
        sViewsWithIds.put(ViewIds.ivValmedexHeaderLogo, 2);
        sViewsWithIds.put(ViewIds.ivValmedexHeaderCta, 3);
        sViewsWithIds.put(ViewIds.tvValmedexHeaderTextPlaceholder, 4);
    }

    public ErrorViewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backgroundImage,
            ShapeableImageView ctaImage, ShapeableImageView logoImage, AppCompatTextView placeholderText) {
        // The superclass takes the views in the reverse of the order received here: text, logo,
        // cta image, then background; reordering either list would mismatch views.
        super(bindingComponent, root, placeholderText, logoImage, ctaImage, backgroundImage);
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
