/*
 * A binding with nothing to bind. mDirtyFlags is its only state: invalidateAll sets it to 1,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivityAppointmentsHistoryBindingImpl extends ActivityAppointmentsHistoryBinding {

    public ActivityAppointmentsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.constraintlayout.widget.ConstraintLayout container, com.google.android.material.tabs.TabLayout tabs, com.valmedex.section.widgets.CenteredToolbar toolbar, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The flag is left at 0 here, so hasPendingBindings reports false until invalidateAll
        // runs.
        super(bindingComponent, root, container, tabs, toolbar, viewPager);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind comes after the flag is set, so the scheduled pass finds pending work.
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
        // Returns true for any id and ignores the value.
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
