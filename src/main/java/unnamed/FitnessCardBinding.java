/*
 * Concrete binding for the daily fitness card page that has no bound variables or observed fields.
 * invalidateAll sets a single dirty bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyFitnessCard;

public final class FitnessCardBinding extends FitnessCardPageBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // Clears the flags under the same lock that invalidateAll and hasPendingBindings take;
        // there is nothing else to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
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
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit before requestRebind, so hasPendingBindings returns true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports success without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    public FitnessCardBinding(DataBindingComponent bindingComponent, View root, final ValmedexDailyFitnessCard fitnessCard) {
        super(bindingComponent, root, fitnessCard);
    }
}
