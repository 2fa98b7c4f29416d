/*
 * Keeps one dirty-flag word under the instance lock: invalidateAll sets it to 0x1 and asks for a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings only resets it to
 * 0, so a rebind writes no view.
 */
package unnamed;

/**
 * Impl of TooltipSelectionBinding (layout_survey_checkbox): the layout binds no variables; the views come from the constructor.
 */
public final class TooltipSelectionBindingImpl extends TooltipSelectionBinding {

    /**
     * Does not call invalidateAll, so a new instance reports no pending bindings until
     * invalidateAll runs.
     */
    public TooltipSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton backButton, com.google.android.material.button.MaterialButton ctaButton, com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup optionsGroup, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, com.valmedex.section.widgets.custom.valmedex_tooltip.ValmedexTooltip tooltip) {
        super(bindingComponent, root, backButton, ctaButton, optionsGroup, titleView, subtitleView, tooltip);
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
        // Accepts any id and value and stores neither, since executeBindings reads no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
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
