/*
 * Binds a layout holding a swipe-refresh container, a toolbar, a list and a button to typed view
 * fields, and has no variables to bind. The public constructor collects the views by id into a
 * four-slot array and passes them to the parent by slot. It then marks the binding dirty, so the
 * first executeBindings clears the flag. All dirty state is one flag word guarded by this object's
 * monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

public final class AppointmentsBinding extends ActivityAppointmentsBinding {

    /**
     * Starts at -1, and any nonzero value counts as pending; the constructor's invalidateAll then
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public AppointmentsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViewIds(bindingComponent, root));
    }

    private AppointmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has no entry in viewIdMap, while slots 1 to 3 take the toolbar, list and button
        // from viewIdMap.
        super(bindingComponent, root
                , (MaterialButton) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0], (CenteredToolbar) bindings[1]
        );
        // Clears the container's tag after mapping, before setRootTag records this binding on the
        // root.
        this.srlAppointmentsContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from variables, so executing only clears the dirty flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.toolbar, 1);
        viewIdMap.put(ViewIds.rvAppointments, 2);
        viewIdMap.put(ViewIds.btnCta, 3);
    }

    private static Object[] mapViewIds(
            final DataBindingComponent context,
            final View view)
    {
        // Builds a four-slot array in which each view whose id is in viewIdMap lands in its mapped
        // slot, for example rvAppointments in slot 2.
        return ViewDataBinding.mapBindings(context, view, 4, null, viewIdMap);
    }

}
