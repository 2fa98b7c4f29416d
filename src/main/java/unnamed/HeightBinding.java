/*
 * Binds a height-entry layout with a title, an input field, a continue button and no variables.
 * Views are mapped once into a 4-slot array and handed to the superclass. After that, a single
 * dirty flag links invalidateAll, executeBindings and hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public final class HeightBinding extends InputButtonBinding2 {

    /**
     * Uses indices 1 to 3 for the three child views. Slot 0 is the root, which is why mapBindings
     * is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    public long dirtyFlags;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tvHeightTitle, 1);
        viewIndices.put(R.id.tfHeightEdit, 2);
        viewIndices.put(R.id.btnHeightContinue, 3);
    }

    public HeightBinding(@NonNull final View view, @NonNull final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndices));
    }

    // The views are mapped once and then handed to the superclass.
    private HeightBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Slot 1, the title, is mapped but not passed on. Slots 3, 0 and 2 must match the types
        // they are cast to.
        super(dataBindingComponent, view, (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (InputLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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
        return true;
    }
}
