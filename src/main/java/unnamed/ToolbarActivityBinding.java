/*
 * Data binding for a toolbar layout with no bound variables. mapBindings walks the view tree into
 * a 4-slot array using idIndexMap. The private constructor casts the root layout and toolbar for
 * ToolbarBindingBase2. pendingFlags records whether a rebind is due: invalidateAll sets it to 1
 * and requests a rebind, while executeBindings resets it to 0 and sets nothing on any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;

public final class ToolbarActivityBinding extends ToolbarBindingBase2 {
    /**
     * Slots 1 to 3 hold the guideline, toolbar and logo; the size 4 given to mapBindings leaves
     * slot 0 for the root.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long pendingFlags;

    static {
        idIndexMap.put(ViewIds3.guidelineTitle, 1);
        idIndexMap.put(ViewIds3.toolbar, 2);
        idIndexMap.put(ViewIds3.ivLogo, 3);
    }

    public ToolbarActivityBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, idIndexMap));
    }

    private ToolbarActivityBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 2 the toolbar, matching idIndexMap.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (CenteredToolbar) bindings[2]);
        Guideline guidelineTitle = (Guideline) bindings[1];
        AppCompatImageView ivLogo = (AppCompatImageView) bindings[3];
        // Non-zero from the start, so the binding counts as pending until executeBindings runs.
        this.pendingFlags = -1L;
        this.rootLayout.setTag(null);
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
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled without storing it.
        return true;
    }
}
