/*
 * Data-binding class for a layout with one ShapeableImageView. The layout has no variables or
 * expressions, so the class's own members only keep a dirty flag and ask for rebinds.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarBinding extends AvatarBindingBase {

    /**
     * Pending-change bits, where zero means nothing to rebind; invalidateAll sets bit 0 and
     * executeBindings clears it.
     */
    public long dirtyFlags;

    @SuppressWarnings("all")
    public AvatarBinding(DataBindingComponent bindingComponent, View root,
      ShapeableImageView shapeableImageView2
      ){
        super(bindingComponent, root, shapeableImageView2
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a binding pass just clears the flags under the same
            // lock the other methods use.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so hasPendingBindings already reports the
        // pending state.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
