/*
 * Concrete binding for the More screen that binds no data, so its only state is one dirty flag.
 * The constructor tags the root and calls invalidateAll, which sets the flag and asks for a
 * rebind. executeBindings then clears the flag, and hasPendingBindings reports whether that has
 * happened yet.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.valmedex.section.widgets.custom.valmedex_user_summary.ValmedexUserSummary;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class FragmentMoreBindingImpl extends FragmentMoreBinding {
    public long mDirtyFlags;

    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ConstraintLayout toolbarContainer, AppCompatImageButton profileOption, AppCompatImageButton settingsOption, ValmedexUserSummary summaryView, ValmedexMenuItem menuItemOne, ValmedexMenuItem menuItemTwo, ValmedexMenuItem menuItemThree, ValmedexMenuItem menuItemFour, ValmedexMenuItem menuItemFive, AppCompatTextView appVersionText) {
        super(bindingComponent, root, container, toolbarContainer, profileOption, settingsOption, summaryView, menuItemOne, menuItemTwo, menuItemThree, menuItemFour, menuItemFive, appVersionText);
        // Marks the root with this binding before the first rebind is requested.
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers gives a consistent view of the flag
            // across threads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored, so a caller setting a variable
        // always sees success.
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
