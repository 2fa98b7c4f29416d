/*
 * Forwards the bar and the label to ProgressViewBinding and keeps in mDirtyFlags whether a rebind
 * is pending. invalidateAll sets 0x1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings returns whether it is non-zero. All three lock on this while touching the
 * flags.
 */
package unnamed;

/**
 * Binding of view_progress (ValmedexProgress). The layout binds no variables; the views come from
 * the constructor.
 */
public final class ProgressViewBindingImpl extends ProgressViewBinding {

    public ProgressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            com.google.android.material.progressindicator.LinearProgressIndicator pbProgress,
            androidx.appcompat.widget.AppCompatTextView tvProgressLabel) {
        super(bindingComponent, root, pbProgress, tvProgressLabel);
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
     * Any variable id is accepted, and the value is not kept.
     */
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
