/*
 * Tracks a single dirty bit and binds nothing: invalidateAll sets it and schedules a rebind, and
 * executeBindings resets it to 0.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class MindfulnessExploreBindingImpl extends MindfulnessExploreBinding {
    /**
     * 0x1 while a full rebind is pending, 0 otherwise.
     */
    public long mDirtyFlags;

    public MindfulnessExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout clMindfulnessExploreTitleContainer, android.widget.LinearLayout llMindfulnessExploreCardItems) {
        super(bindingComponent, root, clMindfulnessExploreTitleContainer, llMindfulnessExploreCardItems);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation always leaves exactly this one bit set.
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the rebind ends by clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
