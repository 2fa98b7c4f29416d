/*
 * Binds a 10-view injuries screen layout that has no bound variables. A helper maps views by id
 * into slots, the private constructor casts them into the parent binding, and the binding starts
 * dirty so a first rebind is requested. The dirty flag is the only state. invalidateAll,
 * executeBindings and hasPendingBindings each read or write it under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class InjuriesBinding extends ActivityHealthNutritionInjuriesBinding {
    public long mDirtyFlags;
    /**
     * Maps view ids to slots 1 to 9. Slot 0, not listed here, holds the ConstraintLayout cast in
     * the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.srlInjuriesContainer, 1);
        sViewsWithIds.put(ViewIds3.tvInjuriesTitle, 2);
        sViewsWithIds.put(ViewIds3.rvInjuries, 3);
        sViewsWithIds.put(ViewIds3.btnNewInjury, 4);
        sViewsWithIds.put(ViewIds3.clToolbarContainer, 5);
        sViewsWithIds.put(ViewIds3.btnBackOption, 6);
        sViewsWithIds.put(ViewIds3.tvTitle, 7);
        sViewsWithIds.put(ViewIds3.btnAppointmentsOption, 8);
        sViewsWithIds.put(ViewIds3.loadingIndicator, 9);
    }

    public InjuriesBinding(View view, DataBindingComponent bindingComponent) {
        // A constructor's this(...) call must come first, so the views are mapped in a static
        // helper and the resulting array is passed to the private constructor.
        this(view, bindingComponent, mapViews(view, bindingComponent));
    }

    private static Object[] mapViews(View view, DataBindingComponent bindingComponent) {

        // 10 is the slot count: one more than the highest listed slot, 9.
        Object[] objArrMapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds);
        return objArrMapBindings;
    }

    private InjuriesBinding(View view, DataBindingComponent bindingComponent, Object[] objArrMapBindings) {
        // Slots must match sViewsWithIds; for example, slot 8 is btnAppointmentsOption and slot 6
        // is btnBackOption. A mismatch throws ClassCastException or binds the wrong view.
        super(bindingComponent, view, (androidx.appcompat.widget.AppCompatImageButton) objArrMapBindings[8], (androidx.appcompat.widget.AppCompatImageButton) objArrMapBindings[6], (com.google.android.material.button.MaterialButton) objArrMapBindings[4], (ConstraintLayout) objArrMapBindings[0], (com.google.android.material.progressindicator.LinearProgressIndicator) objArrMapBindings[9], (RecyclerView) objArrMapBindings[3], (SwipeRefreshLayout) objArrMapBindings[1], (androidx.appcompat.widget.AppCompatTextView) objArrMapBindings[7]);
        // -1 marks every bit dirty. invalidateAll then sets 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is left.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so this never reports a change.
        return false;
    }
}
