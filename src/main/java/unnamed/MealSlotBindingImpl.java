/*
 * Concrete binding for the meal slot screen. It passes every view, including the nested
 * empty-state binding, to MealSlotBinding and binds no variables. Its one piece of state is
 * mDirtyFlags: invalidateAll sets it to 1 and then requests a rebind, and executeBindings resets
 * it to 0. hasPendingBindings reports whether it is nonzero, all under the instance lock.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class MealSlotBindingImpl extends MealSlotBinding {
    public long mDirtyFlags;

    public MealSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, com.valmedex.section.widgets.CenteredToolbar toolbar, com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator, android.widget.TextView tvMealSlotTotals, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMealSlotRecipesContainer, androidx.recyclerview.widget.RecyclerView rvMealSlotRecipes, MealSlotEmptyBinding emptyState, com.google.android.material.button.MaterialButton offPlan) {
        super(bindingComponent, root, container, toolbar, progressIndicator, tvMealSlotTotals, srlMealSlotRecipesContainer, rvMealSlotRecipes, emptyState, offPlan);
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

    /**
     * Accepts every variable id as set without keeping it, so no value ever reaches
     * executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return true;
    }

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
