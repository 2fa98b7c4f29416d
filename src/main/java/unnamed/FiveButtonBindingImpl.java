package unnamed;

/**
 * Binding of bottomsheet_mental_balance_program_signup, from the views the layout holds (the
 * binding that maps them by id, MentalBalanceProgramSignupBinding, is on the held-out list). The
 * layout binds no variables.
 */
public final class FiveButtonBindingImpl extends FiveButtonBinding {

    public FiveButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            com.google.android.material.button.MaterialButton btnDeclineProgram, com.google.android.material.button.MaterialButton btnJoinProgram,
            com.google.android.material.button.MaterialButton btnRejectProgram, com.google.android.material.button.MaterialButton btnReplaceProgram,
            com.google.android.material.button.MaterialButton btnStartProgram, androidx.constraintlayout.widget.ConstraintLayout noCustomPlanContainer,
            androidx.constraintlayout.widget.ConstraintLayout withCustomPlanContainer, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, btnDeclineProgram, btnJoinProgram, btnRejectProgram, btnReplaceProgram, btnStartProgram,
                noCustomPlanContainer, withCustomPlanContainer, rootLayout);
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
    public boolean setVariable(int variableId, java.lang.Object variable)  {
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
    // dirty flag
    public long mDirtyFlags;
}
