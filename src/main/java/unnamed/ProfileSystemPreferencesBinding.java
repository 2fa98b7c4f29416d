/*
 * Exposes the system preferences views as public final fields for screens;
 * ProfileSystemPreferencesBindingImpl fills them.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding of the system preferences screen: toolbar and the language row.
 */
public abstract class ProfileSystemPreferencesBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    /**
     * The ValmedexMenuItem row; no click or value wiring is done here.
     */
    public final ValmedexMenuItem languageItem;
    public final CenteredToolbar toolbar;

    /**
     * There are 0 observed fields. The three views are stored under their own names, in parameter
     * order.
     */
    public ProfileSystemPreferencesBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ValmedexMenuItem languageItem, CenteredToolbar toolbar) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.languageItem = languageItem;
        this.toolbar = toolbar;
    }
}
