/*
 * Keeps the sheet's title, subtitle and two buttons as final fields, set once by the constructor,
 * which passes 0 as the observed-field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of bottomsheet_confirmation_modal: the confirmation's title and subtitle and its true and
 * false buttons.
 */
public abstract class ConfirmationModalBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final MaterialButton btnTrue;
    public final MaterialButton btnFalse;

    /**
     * tvTitle and tvSubtitle share a type, as do btnTrue and btnFalse, so a swapped pair still
     * compiles but labels and wires the wrong view.
     */
    public ConfirmationModalBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle,
            TextView tvSubtitle, MaterialButton btnTrue, MaterialButton btnFalse) {
        super((Object) bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.btnTrue = btnTrue;
        this.btnFalse = btnFalse;
    }
}
