/*
 * Runs ViewDataBinding's dirty-flag cycle for a layout with nothing to bind. invalidateAll raises
 * the flag and asks for a rebind, executeBindings then clears it, and hasPendingBindings reports
 * whether it is still raised. Every read and write of mDirtyFlags happens under the instance lock,
 * so a check made on one thread sees a clear made on another.
 */
package unnamed;

/**
 * Impl of ShapeableBindingBase (layout_survey_initial_results): the layout binds no variables; the views come from the constructor.
 */
public final class ShapeableBindingBaseImpl extends ShapeableBindingBase {

    public ShapeableBindingBaseImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.LinearLayoutCompat actionsContainer, android.widget.TextView tvResultsTitle, android.widget.TextView tvResultsSubtitle, android.widget.ImageView ivResultsGraph, android.widget.TextView tvGainCurrentWeight, android.widget.TextView tvGainGoalWeight, android.widget.TextView tvLoseCurrentWeight, android.widget.TextView tvLoseGoalWeight, android.widget.TextView tvMaintainCurrentWeight, android.widget.TextView tvResultsTdee) {
        super(bindingComponent, root, actionsContainer, tvResultsTitle, tvResultsSubtitle, ivResultsGraph, tvGainCurrentWeight, tvGainGoalWeight, tvLoseCurrentWeight, tvLoseGoalWeight, tvMaintainCurrentWeight, tvResultsTdee);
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
        // Only clears the flag. With no expressions to evaluate, the views keep whatever the code
        // set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
