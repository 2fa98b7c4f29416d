package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_done_clear_bar, the bar that filter sheets include: the apply (done) option
 * and the clear option.
 */
public abstract class BottomSheetButtonsBinding extends ViewDataBinding {
    public final TextView applyButton;
    public final TextView clearButton;

    public BottomSheetButtonsBinding(DataBindingComponent dataBindingComponent, View view, TextView applyButton,
            TextView clearButton) {
        super((Object) dataBindingComponent, view, 0);
        this.applyButton = applyButton;
        this.clearButton = clearButton;
    }
}
