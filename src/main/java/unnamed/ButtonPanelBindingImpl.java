package unnamed;

/**
 * The binding of bottomsheet_update_injury (with its included confirm footer); the layout binds no variables, the views
 * come from the constructor.
 */
public final class ButtonPanelBindingImpl extends ButtonPanelBinding {

    public ButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, DialogButtonsBinding footer, android.widget.LinearLayout buttonRow, android.widget.TextView messageText, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, primaryButton, secondaryButton, rootLayout, footer, buttonRow, messageText, titleText);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
