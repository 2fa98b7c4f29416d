/*
 * A concrete binding whose whole bind step is the life cycle of one dirty bit. The constructor
 * tags the root and then invalidates, which sets the bit and schedules a rebind. executeBindings
 * later clears the bit, and until then hasPendingBindings reports true.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class NewProfileBindingImpl extends NewProfileBinding {
    /**
     * Only the value 1 is ever set, by invalidateAll, and 0 by executeBindings. Every read and
     * write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public NewProfileBindingImpl(DataBindingComponent bindingComponent, View root, ValmedexMenuItem actionItem, AppCompatImageButton btnBackOption, ConstraintLayout container, ValmedexMenuItem firstMenuItem, ValmedexMenuItem secondMenuItem, ValmedexMenuItem thirdMenuItem, ValmedexMenuItem fourthMenuItem, ValmedexMenuItem fifthMenuItem, ValmedexHeaderLogo headerLogo, LinearProgressIndicator loadingIndicator, AppCompatTextView profileTitle) {
        super(bindingComponent, root, actionItem, btnBackOption, container, firstMenuItem, secondMenuItem, thirdMenuItem, fourthMenuItem, fifthMenuItem, headerLogo, loadingIndicator, profileTitle);
        // The root view is tagged with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so the lock is not held while it is
        // scheduled.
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
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change is ever handled.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
