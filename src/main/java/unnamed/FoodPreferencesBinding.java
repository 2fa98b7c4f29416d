/*
 * Keeps final references to the views of a food preferences layout, such as its buttons, tag
 * cloud, progress bar and title. They are set once in the constructor after the binding component
 * and root view go to ViewDataBinding.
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

public abstract class FoodPreferencesBinding extends ViewDataBinding {

    public final AppCompatImageButton btnBackOption, btnSaveOption;
    public final MaterialButton btnFoodPreferencesAddItem;
    public final com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag cloudTagView;
    public final ConstraintLayout container;
    public final LinearProgressIndicator loadingIndicator;

    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field order: the save button comes after the add-item
     * button, so callers must follow this signature rather than the field list. The two image
     * buttons share a type, so swapping them still compiles.
     */
    public FoodPreferencesBinding(final DataBindingComponent bindingComponet, final View root,
                              final AppCompatImageButton btnBackOption, final MaterialButton btnFoodPreferencesAddItem,
                              final AppCompatImageButton btnSaveOption,
                              final com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag cloudTagView,
                              final ConstraintLayout container, final LinearProgressIndicator loadingIndicator,
                              final AppCompatTextView titleText) {
        // Zero observable local fields, so no variables are tracked.
        super((Object) bindingComponet, root, 0);
        this.btnBackOption = btnBackOption;
        this.btnFoodPreferencesAddItem = btnFoodPreferencesAddItem;
        this.btnSaveOption = btnSaveOption;
        this.cloudTagView = cloudTagView;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
    }
}
