/*
 * Runs the data-binding dirty-flag cycle with no variables. invalidateAll marks the binding dirty
 * and requests a rebind, hasPendingBindings reports whether the flag is set, and executeBindings
 * resets it.
 */
package unnamed;

/**
 * Binding of empty_state_achievements; the bound views come from the constructor and no variables are bound.
 */
public final class AchievementsEmptyStateBindingImpl extends AchievementsEmptyStateBinding {
    public AchievementsEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ProgressBar loading, androidx.constraintlayout.widget.ConstraintLayout emptyContent, androidx.constraintlayout.widget.ConstraintLayout errorContent) {
        super(bindingComponent, root, loading, emptyContent, errorContent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any non-zero value counts as pending.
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

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
