/*
 * Concrete binding for the mindfulness dashboard section. It hands its eight views to the parent
 * and tracks rebind requests in one flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, with no view written.
 */
package unnamed;

/**
 * The bound views come from the constructor; the layout binds no variables.
 */
public final class ViewSectionDashboardMindfulnessBindingImpl extends ViewSectionDashboardMindfulnessBinding {
    /**
     * Single dirty bit, guarded by the instance lock. The value 0x1 means pending and 0 means
     * bound.
     */
    public long mDirtyFlags;

    public ViewSectionDashboardMindfulnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView tvCardTitle, android.widget.ImageView ivInfoIcon, androidx.constraintlayout.widget.ConstraintLayout clPlanCard, com.google.android.material.card.MaterialCardView mcvValmedexDashboardEmptyContainer, androidx.constraintlayout.widget.ConstraintLayout clSurveyResult, android.widget.TextView tvSurveyResult, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList customCardsList, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList exploreCardsList) {
        super(bindingComponent, root, tvCardTitle, ivInfoIcon, clPlanCard, mcvValmedexDashboardEmptyContainer, clSurveyResult, tvSurveyResult, customCardsList, exploreCardsList);
    }

    /**
     * The flag is set before requestRebind, so hasPendingBindings already reports true while the
     * scheduled pass is waiting.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports success for any variable id while keeping nothing.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting to 0 is the whole binding pass, because the layout has no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
