/*
 * Keeps a single dirty flag. Construction and invalidateAll set it to 1 and request a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it without touching any
 * view.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.CenteredToolbar;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class CenteredToolbarBindingImpl extends CenteredToolbarBinding {
    public long mDirtyFlags;

    public CenteredToolbarBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btnAction, ConstraintLayout container, CenteredToolbar toolbar) {
        super(bindingComponent, root, btnAction, container, toolbar);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Reads and writes of the flag lock on the binding, so a rebind on one thread and an
        // invalidation on another see a single value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
