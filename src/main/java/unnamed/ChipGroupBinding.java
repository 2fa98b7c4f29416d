/*
 * Abstract data binding for a layout whose one exposed view is a ChipGroup; the constructor passes
 * the component and root view up with zero observed fields and keeps the ChipGroup.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ChipGroup chipGroup;

    static {
        ZERO = 0;
    }

    public ChipGroupBinding(DataBindingComponent component, View view, ChipGroup chipGroup) {
        super((Object) component, view, 0);
        this.chipGroup = chipGroup;
    }
}
