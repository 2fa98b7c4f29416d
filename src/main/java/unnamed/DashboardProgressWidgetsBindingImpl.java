/*
 * Concrete binding for the progress widgets section that passes the pager, dots indicator and goal
 * text to its base and tracks only a dirty flag. invalidateAll sets the flag and requests a
 * rebind, and hasPendingBindings reports it. executeBindings clears the flag without writing to
 * any of the three views.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class DashboardProgressWidgetsBindingImpl extends DashboardProgressWidgetsBinding {

    public DashboardProgressWidgetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.viewpager2.widget.ViewPager2 vpProgressWidgets, com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator, android.widget.TextView progressGoalText) {
        super(bindingComponent, root, vpProgressWidgets, dotsIndicator, progressGoalText);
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
        // No observable fields are registered, so a field change never calls for a rebind.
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
