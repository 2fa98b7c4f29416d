/*
 * Tracks one dirty bit under the object's lock and writes nothing to the views. invalidateAll sets
 * the bit and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it, so
 * a pending state lasts only until the next executeBindings.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ConfirmationLayoutBindingImpl extends ConfirmationLayoutBinding {

    public ConfirmationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.ConstraintLayout clToolbarContainer, androidx.appcompat.widget.AppCompatImageButton btnBackOption, com.google.android.material.button.MaterialButton btnShareOption, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView noteText, android.widget.TextView detailText, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexConfirmationItem firstItem, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexConfirmationItem secondItem, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexConfirmationItem thirdItem) {
        super(bindingComponent, root, container, clToolbarContainer, btnBackOption, btnShareOption, titleText, subtitleText, noteText, detailText, firstItem, secondItem, thirdItem);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, and by then hasPendingBindings already sees the bit
        // set.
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
        // Every variable id is accepted and reported as handled, but the value is dropped, so
        // setting a variable never changes the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty or triggers a rebind.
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
