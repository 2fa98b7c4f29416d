/*
 * Data binding for the first mood check-in step around its single icon selection group, with no
 * variables bound. One dirty bit tracks a pending rebind, and executeBindings clears it without
 * writing to any view.
 */
package unnamed;

/**
 * The first mood check-in step (layout_mood_check_in_1): the layout binds no variables; the views come from the constructor.
 */
public final class IconSelectionGroupBindingImpl extends IconSelectionGroupBinding {

    public IconSelectionGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup selectionGroup) {
        super(bindingComponent, root, selectionGroup);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used. It is set before requestRebind, so hasPendingBindings
                // reports true until the next executeBindings.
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
        // No observed fields exist, so every change notice is ignored and reported as not handled.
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
