/*
 * Holds direct references to the More screen's views so callers reach each one without a lookup. A
 * subclass passes the views in, and this constructor stores them in final fields that never change
 * afterwards.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.valmedex.section.widgets.custom.valmedex_user_summary.ValmedexUserSummary;

/**
 * Binding of the More tab: toolbar with profile and settings options, the user summary card, the menu items and the app version.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout toolbarContainer;
    public final AppCompatImageButton profileOption;
    public final AppCompatImageButton settingsOption;
    public final ValmedexUserSummary summaryView;
    /**
     * The five menu entries share one type, so only their position in the constructor tells them
     * apart.
     */
    public final ValmedexMenuItem menuItemOne;
    public final ValmedexMenuItem menuItemTwo;
    public final ValmedexMenuItem menuItemThree;
    public final ValmedexMenuItem menuItemFour;
    public final ValmedexMenuItem menuItemFive;
    public final AppCompatTextView appVersionText;

    /**
     * Each argument goes into the field of the same name. Arguments of the same type, such as the
     * five menu items, can be swapped without a compile error, so callers must keep this order.
     */
    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ConstraintLayout toolbarContainer, AppCompatImageButton profileOption, AppCompatImageButton settingsOption, ValmedexUserSummary summaryView, ValmedexMenuItem menuItemOne, ValmedexMenuItem menuItemTwo, ValmedexMenuItem menuItemThree, ValmedexMenuItem menuItemFour, ValmedexMenuItem menuItemFive, AppCompatTextView appVersionText) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.toolbarContainer = toolbarContainer;
        this.profileOption = profileOption;
        this.settingsOption = settingsOption;
        this.summaryView = summaryView;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuItemFive = menuItemFive;
        this.appVersionText = appVersionText;
    }
}
