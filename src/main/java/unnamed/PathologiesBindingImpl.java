package unnamed;

/**
 * The binding of activity_health_nutrition_pathologies; the layout binds no variables, the views come from the constructor.
 */
public final class PathologiesBindingImpl extends PathologiesBinding {

    public PathologiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBackOption, androidx.appcompat.widget.AppCompatImageButton btnSaveOption, androidx.constraintlayout.widget.ConstraintLayout container, com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup selectionGroup, com.google.android.material.progressindicator.LinearProgressIndicator loadingIndicator, androidx.appcompat.widget.AppCompatTextView toolbarTitle) {
        super(bindingComponent, root, btnBackOption, btnSaveOption, container, selectionGroup, loadingIndicator, toolbarTitle);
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
