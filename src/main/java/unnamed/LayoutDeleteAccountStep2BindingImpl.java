/*
 * Concrete binding for the second delete-account page with no variables and no observed fields; it
 * supplies the abstract ViewDataBinding methods. The constructor tags the root and calls
 * invalidateAll, which sets mDirtyFlags to 1 and requests a rebind. executeBindings later resets
 * the flag to 0 without writing any view.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class LayoutDeleteAccountStep2BindingImpl extends LayoutDeleteAccountStep2Binding {
    public long mDirtyFlags;

    public LayoutDeleteAccountStep2BindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btnDeleteAccountStep2DeleteFinish, ValmedexSelectionGroup lvsReasons, InputLayout lvtOtherReason) {
        super(bindingComponent, root, btnDeleteAccountStep2DeleteFinish, lvsReasons, lvtOtherReason);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as invalidateAll and executeBindings, so it returns true
     * only between an invalidateAll and the next executeBindings.
     */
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
