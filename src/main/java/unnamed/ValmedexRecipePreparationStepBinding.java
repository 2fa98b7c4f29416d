/*
 * Binds one preparation step row, a step number text and the step's instruction text, and exposes
 * both as final fields. inflate asks DataBindingUtil for the binding of the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_recipe_preparation_step: tvStepNumber, tvPreparationStep.
 */
public abstract class ValmedexRecipePreparationStepBinding extends ViewDataBinding {
    public final android.widget.TextView tvStepNumber;
    public final android.widget.TextView tvPreparationStep;

    /**
     * The 0 passed to the base constructor means no observable fields. The two views are stored
     * exactly as given, including null.
     */
    public ValmedexRecipePreparationStepBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvStepNumber, android.widget.TextView tvPreparationStep) {
        super((Object) bindingComponent, root, 0);
        this.tvStepNumber = tvStepNumber;
        this.tvPreparationStep = tvPreparationStep;
    }

    public static ValmedexRecipePreparationStepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_recipe_preparation_step, root, attachToRoot);
    }
}
