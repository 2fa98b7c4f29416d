/*
 * Runs the body measurements binding's rebind cycle on one dirty bit, with nothing to bind.
 * invalidateAll sets the bit and asks ViewDataBinding to schedule a rebind, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is still set.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class ActivityProfileBodyMeasurementsBindingImpl extends ActivityProfileBodyMeasurementsBinding {

    public ActivityProfileBodyMeasurementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.view.ViewGroup container, android.widget.TextView titleView, android.view.View btnBackOption, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem item1, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem item2, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem item3, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem item4, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem item5, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem item6, com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem item7) {
        super(bindingComponent, root, container, titleView, btnBackOption, item1, item2, item3, item4, item5, item6, item7);
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the binding's monitor so that hasPendingBindings,
        // which may run on another thread, sees the latest value; requestRebind runs after the
        // lock is released.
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable field is registered, so this reports no change and no rebind follows from
        // it.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole update; hasPendingBindings returns false from here until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
