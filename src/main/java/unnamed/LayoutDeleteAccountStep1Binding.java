/*
 * Base binding for the first delete-account page that keeps the two buttons, the option container
 * and its header as handed in, tracking no observable fields. cancelButton and continueButton are
 * extra names for the cancel and delete buttons, so each button is reachable through two final
 * fields that hold the same instance.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * First page of the delete account flow (layout_delete_account_step1): the option rows, their
 * header, cancel and delete. The buttons are also held as cancelButton / continueButton.
 */
public abstract class LayoutDeleteAccountStep1Binding extends ViewDataBinding {

    public final MaterialButton btnDeleteAccountStep1Cancel;
    public final MaterialButton btnDeleteAccountStep1Delete;
    public final LinearLayout lvlMenuContainer;
    public final AppCompatTextView txvOptionsHeader;
    public final MaterialButton cancelButton;
    public final MaterialButton continueButton;

    public LayoutDeleteAccountStep1Binding(DataBindingComponent component, View root, MaterialButton btnDeleteAccountStep1Cancel, MaterialButton btnDeleteAccountStep1Delete, LinearLayout lvlMenuContainer, AppCompatTextView txvOptionsHeader) {
        super((Object) component, root, 0);
        this.btnDeleteAccountStep1Cancel = btnDeleteAccountStep1Cancel;
        this.btnDeleteAccountStep1Delete = btnDeleteAccountStep1Delete;
        this.lvlMenuContainer = lvlMenuContainer;
        this.txvOptionsHeader = txvOptionsHeader;
        // The alias fields copy the constructor parameters rather than the other fields, so the
        // order of these assignments does not matter; every field is final and set once.
        this.cancelButton = btnDeleteAccountStep1Cancel;
        this.continueButton = btnDeleteAccountStep1Delete;
    }
}
