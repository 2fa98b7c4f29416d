/*
 * Binds a comments-settings layout with two buttons and no variables. The views arrive ready-made
 * and pass straight to the superclass, and a dirty flag tracks whether a rebind is due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class CommentsSettingsBinding extends ButtonPairBinding {

    /**
     * Assigns the switch and delete views to slots 1 and 2; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    public long dirtyFlags;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.comments_switch, 1);
        viewIndices.put(R.id.delete, 2);
    }

    public CommentsSettingsBinding(@NonNull final View view, @NonNull final ConstraintLayout constraintLayout, @NonNull final DataBindingComponent dataBindingComponent, @NonNull final MaterialButton materialButton, @NonNull final MaterialButton materialButton2) {
        // This constructor neither sets dirtyFlags nor calls invalidateAll. The flag therefore
        // starts at 0, and hasPendingBindings stays false until invalidateAll sets it to 1.
        super(view, constraintLayout, dataBindingComponent, materialButton, materialButton2);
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
        // Reports every variable ID as handled while storing nothing.
        return true;
    }
}
