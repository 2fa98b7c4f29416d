/*
 * Keeps direct references to the settings screen's views so callers reach them as fields instead
 * of looking them up by id. A subclass passes every view to the constructor, which stores each one
 * in a public final field that cannot change afterwards. The root view and binding component go
 * straight to ViewDataBinding, which runs the rebind cycle. This class only adds the fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding of the settings screen: toolbar, the nine menu rows and the logout button.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final MaterialButton btnLogout;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    /**
     * The row fields are numbered by the constructor's argument order, first to ninth.
     */
    public final ValmedexMenuItem firstMenuItem;
    public final ValmedexMenuItem secondMenuItem;
    public final ValmedexMenuItem thirdMenuItem;
    public final ValmedexMenuItem fourthMenuItem;
    public final ValmedexMenuItem fifthMenuItem;
    public final ValmedexMenuItem sixthMenuItem;
    public final ValmedexMenuItem seventhMenuItem;
    public final ValmedexMenuItem eighthMenuItem;
    public final ValmedexMenuItem ninthMenuItem;

    /**
     * The arguments are stored by position, and nine of them share the ValmedexMenuItem type. A
     * caller that swaps two rows still compiles but wires each field to the wrong view.
     */
    public SettingsBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, MaterialButton btnLogout, ConstraintLayout container, AppCompatTextView titleText, ValmedexMenuItem firstMenuItem, ValmedexMenuItem secondMenuItem, ValmedexMenuItem thirdMenuItem, ValmedexMenuItem fourthMenuItem, ValmedexMenuItem fifthMenuItem, ValmedexMenuItem sixthMenuItem, ValmedexMenuItem seventhMenuItem, ValmedexMenuItem eighthMenuItem, ValmedexMenuItem ninthMenuItem) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnBackOption = btnBackOption;
        this.btnLogout = btnLogout;
        this.container = container;
        this.titleText = titleText;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
        this.sixthMenuItem = sixthMenuItem;
        this.seventhMenuItem = seventhMenuItem;
        this.eighthMenuItem = eighthMenuItem;
        this.ninthMenuItem = ninthMenuItem;
    }
}
