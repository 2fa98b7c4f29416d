/*
 * Tracks pending rebinds of the settings screen binding in mDirtyFlags, reading and writing it
 * only while holding the binding's lock. invalidateAll marks the binding dirty and requests a
 * rebind, and the later executeBindings clears the mark. Because the views are never written here,
 * the screen's content comes only from code that uses the exposed fields.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class WorkoutSettingsBindingImpl extends WorkoutSettingsBinding {

    public WorkoutSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBackOption, androidx.appcompat.widget.AppCompatImageButton btnSaveOption, androidx.constraintlayout.widget.ConstraintLayout container, com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup equipmentSelectionGroup, com.google.android.material.chip.ChipGroup groupDays, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, btnBackOption, btnSaveOption, container, equipmentSelectionGroup, groupDays, loadingIndicator, tvTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, so hasPendingBindings returns true from here until
                // executeBindings runs.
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
        // Every id counts as handled and the value is dropped, because there is no variable to
        // hold.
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
