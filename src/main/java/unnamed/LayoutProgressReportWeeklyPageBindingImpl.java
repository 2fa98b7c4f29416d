/*
 * Concrete binding for the weekly progress report page; it binds no variables and observes no
 * fields, so its state is just mDirtyFlags. invalidateAll sets the flag to 1 and requests a
 * rebind, executeBindings resets it, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

/**
 * Binding of layout_progress_report_weekly_page; the bound views come from the constructor and no variables are bound.
 */
public final class LayoutProgressReportWeeklyPageBindingImpl extends LayoutProgressReportWeeklyPageBinding {
    /**
     * The constructor does not call invalidateAll, so a new instance reports no pending bindings
     * until something invalidates it.
     */
    public LayoutProgressReportWeeklyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.ViewFlipper flipper, com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard overallCard, com.github.mikephil.charting.charts.BarChart chart) {
        super(bindingComponent, root, flipper, overallCard, chart);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
