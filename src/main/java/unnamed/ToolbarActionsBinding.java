/*
 * Binding for a layout whose views have the ids toolbar, options, actions and pay, with no bound
 * variables. Its only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears. VIEW_IDS gives those four ids the slots 1 to 4. The constructor passes its views
 * straight to RecyclerToolbarBinding2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarActionsBinding extends RecyclerToolbarBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this returns false for every change.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts every variable id and ignores the value.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        VIEW_IDS.put(ViewIds3.toolbar, 1);
        VIEW_IDS.put(ViewIds3.options, 2);
        VIEW_IDS.put(ViewIds3.actions, 3);
        VIEW_IDS.put(ViewIds3.pay, 4);
    }

    public ToolbarActionsBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialButton materialButton, CenteredToolbar centeredToolbar) {
        super(dataBindingComponent, view, frameLayout, constraintLayout, recyclerView, materialButton, centeredToolbar);
    }
}
