/*
 * Holds the back button, title and swipe-refresh list views through its superclass. Its only state
 * is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it
 * as nonzero, and executeBindings resets it to 0.
 */
package unnamed;

/**
 * Binding of the achievements screen (activity_achievements). The layout declares no variables,
 * so a rebind only clears the dirty flag.
 */
public final class AppbarRecyclerScreenBindingImpl extends AppbarRecyclerScreenBinding {
    public AppbarRecyclerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageButton btnBackOption, androidx.constraintlayout.widget.ConstraintLayout container, androidx.recyclerview.widget.RecyclerView rvAchievements, com.valmedex.section.widgets.AppbarSwipeRefreshLayout srlAchievements, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, btnBackOption, container, rvAchievements, srlAchievements, tvTitle);
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so invalidateAll and
        // executeBindings on different threads do not interleave their writes.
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
        // Returns true for every id, so any variable a caller sets is reported as accepted
        // although nothing is stored.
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
