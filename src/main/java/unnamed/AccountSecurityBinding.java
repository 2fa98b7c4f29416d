/*
 * Gives the account and security screen typed access to its eight views. Each view is handed in
 * once through the constructor and kept in a final field, so the references stay fixed for the
 * binding's life. Callers read the views from these fields instead of looking them up.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding of the account and security screen: toolbar, the email and password rows and the download and delete buttons.
 */
public abstract class AccountSecurityBinding extends ViewDataBinding {
    public final MaterialButton btnAccountSecurityDelete;
    public final MaterialButton btnAccountSecurityDownload;
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout container;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView toolbarTitle;
    /**
     * Both rows share the ValmedexMenuItem type, so only the field name tells them apart.
     */
    public final ValmedexMenuItem emailItem;
    public final ValmedexMenuItem passwordItem;

    /**
     * Parameters follow the field order. Swapping two of the same type, such as the delete and
     * download buttons or the email and password items, still compiles but binds the wrong view.
     */
    public AccountSecurityBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnAccountSecurityDelete, MaterialButton btnAccountSecurityDownload, AppCompatImageButton btnBackOption, ConstraintLayout container, LinearProgressIndicator loadingIndicator, AppCompatTextView toolbarTitle, ValmedexMenuItem emailItem, ValmedexMenuItem passwordItem) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnAccountSecurityDelete = btnAccountSecurityDelete;
        this.btnAccountSecurityDownload = btnAccountSecurityDownload;
        this.btnBackOption = btnBackOption;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.toolbarTitle = toolbarTitle;
        this.emailItem = emailItem;
        this.passwordItem = passwordItem;
    }
}
