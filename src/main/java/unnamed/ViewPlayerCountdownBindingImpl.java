/*
 * Tracks a single dirty flag for the countdown layout. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. No view is changed, because the layout binds nothing.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ViewPlayerCountdownBindingImpl extends ViewPlayerCountdownBinding {
    /**
     * Holds 0 when idle and 1 after invalidateAll.
     */
    public long mDirtyFlags;

    /**
     * No invalidateAll here, so no binding is pending after construction.
     */
    public ViewPlayerCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.FrameLayout backgroundFrame, com.valmedex.section.widgets.RoundedCornerLayout cardView, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator, android.widget.TextView countDownText, android.widget.ImageView timerIcon, android.widget.TextView timerText, android.widget.TextView titleText) {
        super(bindingComponent, root, backgroundFrame, cardView, progressIndicator, countDownText, timerIcon, timerText, titleText);
    }

    @Override
    public void invalidateAll() {
        // Synchronized so hasPendingBindings on another thread sees the write.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library for a bindings pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
