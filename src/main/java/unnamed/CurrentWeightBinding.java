/*
 * Data binding with no bound variables that tracks one dirty flag. invalidateAll sets the flag to
 * 1 and requests a rebind, and executeBindings only clears it. hasPendingBindings is therefore
 * true only between those two calls.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.button.MaterialButton;

public final class CurrentWeightBinding extends ButtonInputBinding {
    /**
     * Static table from view IDs to binding slots 1 to 3, filled once in the static block below.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    public CurrentWeightBinding(DataBindingComponent component, View view, MaterialButton button, ConstraintLayout layout, InputLayout inputLayout) {
        super(component, view, button, layout, inputLayout);
    }

    static {
        ID_MAP.put(ViewIds3.tvCurrentWeightTitle, 1);
        ID_MAP.put(ViewIds3.tfCurrentWeightEdit, 2);
        ID_MAP.put(ViewIds3.btnCurrentWeightContinue, 3);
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
            if (this.dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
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
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable ID while storing nothing, so every setVariable call is
        // reported as handled.
        return true;
    }
}
