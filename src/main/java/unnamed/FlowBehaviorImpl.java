/*
 * Completes FlowBehavior with one dirty bit: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it. No view is written during
 * binding, because the layout holds no variables.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class FlowBehaviorImpl extends FlowBehavior {

    public FlowBehaviorImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.button.MaterialButton btnOk, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View dateContainer, android.widget.ImageView ivToProfile, android.view.View lRequestAppointmentReview, unnamed.CalendarBinding selectDate, com.valmedex.section.widgets.CenteredToolbar toolbar, android.widget.TextView tvProfessionalInfo, android.widget.TextView tvProfileLink, android.widget.TextView tvReviewDate, android.widget.TextView tvReviewProfessional, android.widget.TextView tvReviewSpecialty, android.widget.TextView tvReviewTime) {
        super(bindingComponent, root, btnOk, container, dateContainer, ivToProfile, lRequestAppointmentReview, selectDate, toolbar, tvProfessionalInfo, tvProfileLink, tvReviewDate, tvReviewProfessional, tvReviewSpecialty, tvReviewTime);
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the check in hasPendingBindings from interleaving across
        // threads.
        synchronized(this) {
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
        return false;
    }

    /**
     * Accepts any id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    /**
     * Returns false for every field, including the slot the base reserves for the date page, so a
     * change there starts no rebind of this binding.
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
    // dirty flag
    public long mDirtyFlags;
}
