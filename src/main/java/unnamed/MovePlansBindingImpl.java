/*
 * Concrete binding for view_section_move_plans; it binds no variables and observes no fields, so
 * its rebind cycle only sets and clears one dirty bit.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class MovePlansBindingImpl extends MovePlansBinding {
    /**
     * 0x1 means a full rebind is pending and 0 that none is; each access holds this object's lock.
     */
    public long mDirtyFlags;

    public MovePlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout clValmedexMovePlansContainer, ContainedPlanBinding restDayPlan, androidx.appcompat.widget.LinearLayoutCompat plansContainer) {
        super(bindingComponent, root, clValmedexMovePlansContainer, restDayPlan, plansContainer);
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

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to views; clearing the flag makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
