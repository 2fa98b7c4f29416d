/*
 * Exposes the header layout's single container view as a final field; instances come from inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_fitness_header: optionsContainer.
 */
public abstract class FitnessHeaderBinding extends ViewDataBinding {
    public final android.widget.LinearLayout optionsContainer;

    public FitnessHeaderBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout optionsContainer) {
        super((Object) bindingComponent, root, 0);
        this.optionsContainer = optionsContainer;
    }

    /**
     * DataBindingUtil inflates the layout by its id and returns its binding; with attachToRoot
     * true the view is added to root, otherwise root only supplies layout parameters.
     */
    public static FitnessHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_fitness_header, root, attachToRoot);
    }
}
