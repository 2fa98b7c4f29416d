/*
 * Holds every view of the profile hub layout as a public final field, so a screen can reach the
 * toolbar back button, the header picture, the progress bar, the title and each menu row directly.
 * The constructor receives each view already resolved from the root and stores it unchanged. The
 * concrete subclass NewProfileBindingImpl adds the rebind bookkeeping on top of this view holder.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding of the profile hub: toolbar, the header with the picture, the profile rows and the account row.
 */
public abstract class NewProfileBinding extends ViewDataBinding {
    /**
     * All six menu rows share one widget type: the action row and the five numbered profile rows.
     * A click on any of them ends in the same profile callback.
     */
    public final ValmedexMenuItem actionItem;
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout container;
    public final ValmedexMenuItem firstMenuItem;
    public final ValmedexMenuItem secondMenuItem;
    public final ValmedexMenuItem thirdMenuItem;
    public final ValmedexMenuItem fourthMenuItem;
    public final ValmedexMenuItem fifthMenuItem;
    public final ValmedexHeaderLogo headerLogo;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView profileTitle;

    /**
     * Passing 0 as the third argument to ViewDataBinding tells it to allocate no local observable
     * slots. The views are stored as given, with no null checks.
     */
    public NewProfileBinding(DataBindingComponent bindingComponent, View root, ValmedexMenuItem actionItem, AppCompatImageButton btnBackOption, ConstraintLayout container, ValmedexMenuItem firstMenuItem, ValmedexMenuItem secondMenuItem, ValmedexMenuItem thirdMenuItem, ValmedexMenuItem fourthMenuItem, ValmedexMenuItem fifthMenuItem, ValmedexHeaderLogo headerLogo, LinearProgressIndicator loadingIndicator, AppCompatTextView profileTitle) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.actionItem = actionItem;
        this.btnBackOption = btnBackOption;
        this.container = container;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
        this.headerLogo = headerLogo;
        this.loadingIndicator = loadingIndicator;
        this.profileTitle = profileTitle;
    }
}
