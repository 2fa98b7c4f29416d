/*
 * Tracks pending work with one flag word guarded by the instance lock: invalidateAll sets it to
 * 0x1 and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * writing to the title, choices or buttons.
 */
package unnamed;

/**
 * Impl of ValmedexLayoutSurveyRadioPageBinding (layout_survey_radio): the layout binds no variables; the views come from the constructor.
 */
public final class ValmedexLayoutSurveyRadioPageBindingImpl extends ValmedexLayoutSurveyRadioPageBinding {

    /**
     * The flags start at 0 because nothing here calls invalidateAll, so hasPendingBindings is
     * false right after construction.
     */
    public ValmedexLayoutSurveyRadioPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView title, android.widget.TextView subtitle, com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup selectionGroup, com.google.android.material.button.MaterialButton btnCta, android.view.View btnBack) {
        super(bindingComponent, root, title, subtitle, selectionGroup, btnCta, btnBack);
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
        // Returns true for any id and value, though nothing is kept.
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
