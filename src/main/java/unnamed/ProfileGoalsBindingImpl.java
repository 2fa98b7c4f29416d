/*
 * Supplies the goals binding for a layout with no bound variables. One dirty bit in mDirtyFlags
 * tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the binding's own lock.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ProfileGoalsBindingImpl extends ProfileGoalsBinding {

    /**
     * Forwards the twelve views unchanged. invalidateAll is not called here, so the flag starts at
     * zero and hasPendingBindings is false until something invalidates.
     */
    public ProfileGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBackOption, androidx.constraintlayout.widget.ConstraintLayout container, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.appcompat.widget.AppCompatTextView toolbarTitle, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsActivityLevel, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsBirth, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsCurrentWeight, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsGender, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsHeight, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsMainGoals, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsName, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem vProfileGoalsTargetWeight) {
        super(bindingComponent, root, btnBackOption, container, loadingIndicator, toolbarTitle, vProfileGoalsActivityLevel, vProfileGoalsBirth, vProfileGoalsCurrentWeight, vProfileGoalsGender, vProfileGoalsHeight, vProfileGoalsMainGoals, vProfileGoalsName, vProfileGoalsTargetWeight);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag was zero inside the lock.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Every id is reported as handled, though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // False: there are no observed fields whose change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire bind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
