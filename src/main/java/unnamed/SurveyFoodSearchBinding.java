package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;

/**
 * Binding of bottomsheet_food_search: the search field and the cloud of found foods.
 */
public abstract class SurveyFoodSearchBinding extends ViewDataBinding {
    public final InputLayout inputLayout;
    public final ValmedexSearchCloudTag cloudTag;

    public SurveyFoodSearchBinding(DataBindingComponent bindingComponent, View root, InputLayout inputLayout,
            ValmedexSearchCloudTag cloudTag) {
        super((Object) bindingComponent, root, 0);
        this.inputLayout = inputLayout;
        this.cloudTag = cloudTag;
    }
}
