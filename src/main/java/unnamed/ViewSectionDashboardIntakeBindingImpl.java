/*
 * Concrete binding for the intake card section. It passes the eight views it is given to its
 * abstract parent and keeps a single dirty bit: invalidateAll sets the bit and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without computing or writing any
 * view value.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ViewSectionDashboardIntakeBindingImpl extends ViewSectionDashboardIntakeBinding {
    /**
     * 0x1 means a rebind is pending and 0 means none is. It is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ViewSectionDashboardIntakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView tvIntakeCardTitle, android.widget.ImageView ivIntakeCardIcon, android.widget.ImageView ivIntakeCardSubtract, android.widget.ImageView ivIntakeCardAdd, android.widget.TextView tvIntakeCardProgressLabel, android.widget.ViewFlipper flipperIntakeProgress, android.widget.ProgressBar pbIntakeCardProgress, android.widget.TextView tvIntakeProgressStatus) {
        super(bindingComponent, root, tvIntakeCardTitle, ivIntakeCardIcon, ivIntakeCardSubtract, ivIntakeCardAdd, tvIntakeCardProgressLabel, flipperIntakeProgress, pbIntakeCardProgress, tvIntakeProgressStatus);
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
     * Accepts any id and value, stores nothing and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return true;
    }

    /**
     * Returning false for every field means no observed change ever makes this binding request a
     * rebind.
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
