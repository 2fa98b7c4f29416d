/*
 * Tracks a single pending-rebind bit for the health and nutrition menu. The constructor tags the
 * root and invalidates, so a rebind is pending at once; executeBindings later clears the bit.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class ProfileHealthNutritionBindingImpl extends ProfileHealthNutritionBinding {
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings; the methods here read and
     * write it under this object's lock.
     */
    public long mDirtyFlags;

    public ProfileHealthNutritionBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, ConstraintLayout container, AppCompatTextView toolbarTitle, ValmedexMenuItem firstMenuItem, ValmedexMenuItem secondMenuItem, ValmedexMenuItem thirdMenuItem, ValmedexMenuItem fourthMenuItem, ValmedexMenuItem fifthMenuItem) {
        super(bindingComponent, root, btnBackOption, container, toolbarTitle, firstMenuItem, secondMenuItem, thirdMenuItem, fourthMenuItem, fifthMenuItem);
        // Tags the root view with this binding, so the binding can be found from its view.
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true until the first
        // executeBindings.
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
