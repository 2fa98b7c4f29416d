package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;

/**
 * Binding of bottomsheet_food_search: the search field and the cloud of found foods. The same
 * layout is the food preferences sheet's SearchCloudBinding, so this is that binding; the root is
 * its container.
 */
public abstract class SurveyFoodSearchBinding extends SearchCloudBinding {

    public SurveyFoodSearchBinding(DataBindingComponent bindingComponent, View root, InputLayout inputLayout,
            ValmedexSearchCloudTag cloudTag) {
        super(bindingComponent, root, cloudTag, root instanceof ConstraintLayout ? (ConstraintLayout) root : null, inputLayout);
    }
}
