/*
 * Supplies the credits binding's invalidate, pending and execute steps around one dirty flag;
 * executing writes nothing to the balance, list or button.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivityCreditsBindingImpl extends ActivityCreditsBinding {

    public ActivityCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.View actions, android.widget.TextView balance, android.view.View balanceContainer, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView credits, com.google.android.material.button.MaterialButton getCredits, androidx.recyclerview.widget.RecyclerView movements, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, actions, balance, balanceContainer, container, credits, getCredits, movements, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock and then calling requestRebind makes
                // hasPendingBindings report true until the scheduled execution clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A read-only check: it changes nothing and never triggers a bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // The method returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work done at bind time is this reset to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
