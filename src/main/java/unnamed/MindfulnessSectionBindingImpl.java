/*
 * Holds no bound expressions, so its only state is one dirty bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it under the lock, and executeBindings clears it
 * without touching any view.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class MindfulnessSectionBindingImpl extends MindfulnessSectionBinding {

    public MindfulnessSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.TextView tvCardTitle, android.widget.ImageView ivInfoIcon, com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessCheckIn vMindfulnessCheckIn, com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessCustomPlan vMindfulnessCustomPlan, com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessPlans vMindfulnessPlans, com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulnessExplore vMindfulnessExplore, unnamed.ContainedSectionHeaderBinding vMindfulnessEmptyState) {
        // Hands the views straight to the base constructor and does no work of its own.
        super(bindingComponent, root, tvCardTitle, ivInfoIcon, vMindfulnessCheckIn, vMindfulnessCustomPlan, vMindfulnessPlans, vMindfulnessExplore, vMindfulnessEmptyState);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind; no other value is written except 0.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the scheduled rebind reaches executeBindings, which
        // resets the bit.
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
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // False for every field, so a change inside the included empty card does not dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, since there is nothing to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
