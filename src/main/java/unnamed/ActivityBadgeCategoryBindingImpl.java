/*
 * Data binding for the badge categories screen, holding views but no bound variables. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into a 12-slot array, placing
 * each view id at the slot given by idIndexMap and the root at slot 0. The private constructor
 * then hands the typed views to BadgeCategoriesBinding. pendingFlags records whether a rebind is
 * due: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBadgeCategoryBindingImpl extends BadgeCategoriesBinding {
    /**
     * Maps view ids to slots 1 through 11 of the bindings array; the size 12 passed to mapBindings
     * must stay one more than the largest slot.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long pendingFlags;

    static {
        idIndexMap.put(ViewIds3.srlBadgeCategoriesContainer, 1);
        idIndexMap.put(ViewIds3.flBadgeCategoriesTabsContainer, 2);
        idIndexMap.put(ViewIds3.tblBadgeCategoriesTabs, 3);
        idIndexMap.put(ViewIds3.rvBadgeCategoriesAll, 4);
        idIndexMap.put(ViewIds3.rvBadgeCategoriesNutrition, 5);
        idIndexMap.put(ViewIds3.rvBadgeCategoriesFitness, 6);
        idIndexMap.put(ViewIds3.rvBadgeCategoriesMindfulness, 7);
        idIndexMap.put(ViewIds3.clToolbarContainer, 8);
        idIndexMap.put(ViewIds3.btnBackOption, 9);
        idIndexMap.put(ViewIds3.tvTitle, 10);
        idIndexMap.put(ViewIds3.loadingIndicator, 11);
    }

    public ActivityBadgeCategoryBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, idIndexMap));
    }

    private ActivityBadgeCategoryBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Each cast index must match idIndexMap, for example slot 9 is btnBackOption and slot 10
        // is tvTitle, so renumbering a slot in the static block without changing it here hands the
        // wrong view or throws ClassCastException.
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[9], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1], (TabLayout) bindings[3], (AppCompatTextView) bindings[10]);
        FrameLayout tabsContainer = (FrameLayout) bindings[2];
        LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) bindings[11];
        // Starts non-zero so the binding counts as pending until the first executeBindings.
        this.pendingFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled without storing it.
        return true;
    }
}
