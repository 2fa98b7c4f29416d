/*
 * Binds a name-editing screen layout that declares no binding variables. It maps the root and nine
 * child views once, hands them to the superclass, and keeps only a dirty flag. invalidateAll sets
 * the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * so this flag is the only state those calls share.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ChangeNameBinding extends HelpInputBinding {

    /**
     * Maps each child view ID to its slot in the array built by mapBindings. Slot 0 is kept for
     * the root, so indices run from 1 to 9 and the array needs 10 slots.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    public long dirtyFlags;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tvChangeNameLabel, 1);
        viewIndices.put(R.id.tfChangeNameEdit, 2);
        viewIndices.put(R.id.btnChangeNameSave, 3);
        viewIndices.put(R.id.btnChangeNameDiscard, 4);
        viewIndices.put(R.id.vChangeNameHelp, 5);
        viewIndices.put(R.id.clToolbarContainer, 6);
        viewIndices.put(R.id.btnBackOption, 7);
        viewIndices.put(R.id.tvTitle, 8);
        viewIndices.put(R.id.loadingIndicator, 9);
    }

    public ChangeNameBinding(@NonNull final View view, @NonNull final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIndices));
    }

    // The views are mapped once and then handed to the superclass.
    private ChangeNameBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Each cast must match the index given in
        // viewIndices, or a ClassCastException follows.
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[7], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (LinearProgressIndicator) bindings[9], (InputLayout) bindings[2], (AppCompatTextView) bindings[8], (ValmedexHelp) bindings[5]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and requests the first rebind, so a new binding reports pending work
        // until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every variable ID and ignores the value, because the layout has no variables to
        // store.
        return true;
    }
}
