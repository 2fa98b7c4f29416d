/*
 * Data binding for a layout with no expressions: the dirty flag only records that a rebind was
 * asked for, and executeBindings just clears it, since no view value is computed.
 */
package unnamed;

/**
 * Binding of view_info_card; the layout binds no variables, the views come from the constructor.
 */
public final class AspectRatioImageBindingImpl extends AspectRatioImageBinding {
    /**
     * Bit 0x1 stands for the whole layout; it is the only bit ever set.
     */
    public long mDirtyFlags;

    public AspectRatioImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.valmedex.section.widgets.AspectRatioImageView image, androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, rootLayout, image, title);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set above.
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
        // There are no observed fields, so no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
