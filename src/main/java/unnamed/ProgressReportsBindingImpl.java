/*
 * Passes the reports screen's ten views up to ProgressReportsBinding in the order given, and keeps
 * a single dirty-flag word for the data-binding cycle. invalidateAll sets it to 0x1 and asks for a
 * rebind. hasPendingBindings is true while it is non-zero, and executeBindings clears it.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ProgressReportsBindingImpl extends ProgressReportsBinding {

    /**
     * mDirtyFlags starts at 0 because the constructor does not invalidate the binding.
     */
    public ProgressReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View primaryButton, android.view.View secondaryButton, android.widget.TextView tvProgressReportsTitle, com.google.android.material.tabs.TabLayout tblProgressReportsTabs, androidx.core.widget.NestedScrollView nsvProgressReportsContent, androidx.viewpager2.widget.ViewPager2 vpProgressReportsWeekly, androidx.viewpager2.widget.ViewPager2 vpProgressReportsMonthly, androidx.viewpager2.widget.ViewPager2 vpProgressReportsYearly, android.view.View loadingIndicator) {
        super(bindingComponent, root, container, primaryButton, secondaryButton, tvProgressReportsTitle, tblProgressReportsTabs, nsvProgressReportsContent, vpProgressReportsWeekly, vpProgressReportsMonthly, vpProgressReportsYearly, loadingIndicator);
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

    /**
     * Returns true for every id and ignores the value, so setting a variable never schedules a
     * rebind.
     */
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
            // Clearing the word is all this step does; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
