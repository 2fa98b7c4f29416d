/*
 * Keeps the settings binding's lifecycle to one flag: invalidation sets it and schedules a rebind,
 * the pending check reads it, and execution clears it without touching the menu items or the
 * toolbar.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ActivityCommunitySettingsBindingImpl extends ActivityCommunitySettingsBinding {

    public ActivityCommunitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, com.valmedex.section.widgets.CenteredToolbar toolbar, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem startItem, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem endItem) {
        super(bindingComponent, root, container, toolbar, loadingIndicator, startItem, endItem);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the binding's monitor, the same lock
                // hasPendingBindings and executeBindings use, so the three calls never see a
                // half-done update of the long.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, and false otherwise.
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
        // No observed field exists, so no change can mark this binding dirty.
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
