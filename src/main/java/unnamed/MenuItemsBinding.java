/*
 * Abstract binding that holds one layout's back button, root container, title view and seven menu
 * item views. The constructor stores the views as given and has no bound variables.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

public abstract class MenuItemsBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout root;

    public final ValmedexMenuItem item15;
    public final ValmedexMenuItem item17;
    public final ValmedexMenuItem item19;
    public final ValmedexMenuItem item21;
    public final ValmedexMenuItem item22;
    public final ValmedexMenuItem item23;
    public final ValmedexMenuItem item24;

    public final AppCompatTextView titleView;

    public MenuItemsBinding(final DataBindingComponent bindingComponent, final View mv, final AppCompatImageButton backButton, final ConstraintLayout container, final AppCompatTextView titleView, final ValmedexMenuItem item15, final ValmedexMenuItem item17, final ValmedexMenuItem item19, final ValmedexMenuItem item21, final ValmedexMenuItem item22, final ValmedexMenuItem item23, final ValmedexMenuItem item24) {
        // The final 0 tells ViewDataBinding that this binding has no locally observed fields.
        super((Object) bindingComponent, mv, 0);
        this.backButton = backButton;
        // The container argument is stored as root.
        this.root = container;
        this.titleView = titleView;
        this.item15 = item15;
        this.item17 = item17;
        this.item19 = item19;
        this.item21 = item21;
        this.item22 = item22;
        this.item23 = item23;
        this.item24 = item24;
    }
}
