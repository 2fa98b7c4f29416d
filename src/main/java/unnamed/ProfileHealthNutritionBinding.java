/*
 * Gives screens direct access to the health and nutrition menu views through public final fields,
 * set once in the constructor. ProfileHealthNutritionBindingImpl supplies them.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding of the health and nutrition menu: toolbar and the five section rows.
 */
public abstract class ProfileHealthNutritionBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout container;
    public final AppCompatTextView toolbarTitle;
    /**
     * The five rows are named by position only; nothing here ties a row to a particular section.
     */
    public final ValmedexMenuItem firstMenuItem;
    public final ValmedexMenuItem secondMenuItem;
    public final ValmedexMenuItem thirdMenuItem;
    public final ValmedexMenuItem fourthMenuItem;
    public final ValmedexMenuItem fifthMenuItem;

    /**
     * The 0 passed on is the observed-field count. Views are assigned in parameter order: the
     * toolbar parts first, then the rows from first to fifth.
     */
    public ProfileHealthNutritionBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, ConstraintLayout container, AppCompatTextView toolbarTitle, ValmedexMenuItem firstMenuItem, ValmedexMenuItem secondMenuItem, ValmedexMenuItem thirdMenuItem, ValmedexMenuItem fourthMenuItem, ValmedexMenuItem fifthMenuItem) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnBackOption = btnBackOption;
        this.container = container;
        this.toolbarTitle = toolbarTitle;
        this.firstMenuItem = firstMenuItem;
        this.secondMenuItem = secondMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.fifthMenuItem = fifthMenuItem;
    }
}
