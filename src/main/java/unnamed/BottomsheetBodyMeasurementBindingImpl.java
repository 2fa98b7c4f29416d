/*
 * Binds the input form layout, whose views are passed in ready-made rather than looked up. Its one
 * dirty bit is set by invalidateAll, which also requests a rebind, and executeBindings clears it.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class BottomsheetBodyMeasurementBindingImpl extends BottomsheetBodyMeasurementBinding {

    /**
     * The views go straight to the parent. Neither setRootTag nor invalidateAll is called, so
     * creating the binding requests no rebind.
     */
    public BottomsheetBodyMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.button.MaterialButton submitButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.valmedex.section.widgets.InputLayout inputLayout, androidx.appcompat.widget.AppCompatTextView errorText) {
        super(bindingComponent, root, submitButton, rootLayout, inputLayout, errorText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the layout has no variables or expressions to
                // track apart.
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
        // Returns true for any id, even though no variable is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only resets the flag, which ends
        // hasPendingBindings reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
