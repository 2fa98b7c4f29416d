/*
 * Keeps a single dirty bit for a layout with no bound variables: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package unnamed;

/**
 * Binding of view_mindfulness_plan_card; the layout binds no variables; the views come from the constructor.
 */
public final class ProfileCardBindingImpl extends ProfileCardBinding {

    /**
     * The ten views go straight to ProfileCardBinding; no flag is set here, so no rebind is
     * pending after construction.
     */
    public ProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout profileCardLayout, com.google.android.material.imageview.ShapeableImageView imageAvatar, androidx.appcompat.widget.AppCompatImageButton buttonNext, com.google.android.material.imageview.ShapeableImageView imageIllustration, androidx.appcompat.widget.AppCompatImageView imageIndicator, com.valmedex.section.widgets.RoundedCornerLayout layoutContainer, androidx.appcompat.widget.AppCompatTextView textTitle, androidx.appcompat.widget.AppCompatTextView textMessage, androidx.appcompat.widget.AppCompatTextView textDate) {
        super(bindingComponent, root, profileCardLayout, imageAvatar, buttonNext, imageIllustration, imageIndicator, layoutContainer, textTitle, textMessage, textDate);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind sits outside the synchronized block; only the flag write needs the lock.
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
        // Returns true for every id, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // There are no observed fields, so no field change asks for a rebind.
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
