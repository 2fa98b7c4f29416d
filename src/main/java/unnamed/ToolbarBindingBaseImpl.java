package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with no variables; its root and four child views fill slots 0 to 4.
 */
public final class ToolbarBindingBaseImpl extends ToolbarBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds3.toolbar, 1);
        sparseIntArray.put(ViewIds3.title, 2);
        sparseIntArray.put(ViewIds3.options, 3);
        sparseIntArray.put(ViewIds3.report, 4);
    }

    public ToolbarBindingBaseImpl(View view, DataBindingComponent dataBindingComponent) {
        // 5 slots: the root plus the four ids in viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private ToolbarBindingBaseImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Casts must match the view types in the layout, and the argument order must match the
        // superclass constructor.
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[0], (ValmedexSelectionGroup) mapBindings[3], (MaterialButton) mapBindings[4], (MaterialTextView) mapBindings[2], (CenteredToolbar) mapBindings[1]);
        // All bits are set first; invalidateAll then leaves only bit value 1.
        this.dirtyFlags = -1;
        // The root's layout tag is only needed while mapBindings runs, so it is cleared after
        // mapping.
        this.container.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only flag, because nothing is bound.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With no observable fields, a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions to run; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
