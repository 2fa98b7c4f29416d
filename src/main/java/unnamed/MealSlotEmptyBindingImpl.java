/*
 * Concrete binding for the meal slot empty state, forwarding its three views to
 * MealSlotEmptyBinding. It binds no variables, and mDirtyFlags alone tracks pending work.
 * invalidateAll sets it to 1 before requestRebind, and executeBindings clears it and writes
 * nothing else.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class MealSlotEmptyBindingImpl extends MealSlotEmptyBinding {
    public long mDirtyFlags;

    public MealSlotEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout clMealSlotEmptyContainer, com.google.android.material.button.MaterialButton btnMealSlotEmpty, com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp helpView) {
        super(bindingComponent, root, clMealSlotEmptyContainer, btnMealSlotEmpty, helpView);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return true;
    }

    /**
     * Always false, as there are no observed fields whose changes could require a rebind.
     */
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
}
