/*
 * Holds the views of a nutrition card in three parallel groups: carbs, fat and protein. Each group
 * has a label, a value text, an icon and a circular progress ring. The constructor only stores the
 * views it is handed, and nothing here reads or writes them, so filling the texts and progress
 * values falls to callers.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of the daily nutrition card: label, value, icon and ring for carbs, fat and protein.
 */
public abstract class ViewDailyNutritionCardBinding extends ViewDataBinding {
    /**
     * The fields follow the same four-step order in each group, and that is also the order of the
     * constructor's parameters.
     */
    public final AppCompatTextView tvCarbsLabel;
    public final AppCompatTextView tvCarbsValue;
    public final AppCompatImageView ivCarbsIcon;
    public final CircularProgressIndicator pbCarbsProgress;
    public final AppCompatTextView tvFatLabel;
    public final AppCompatTextView tvFatValue;
    public final AppCompatImageView ivFatIcon;
    public final CircularProgressIndicator pbFatProgress;
    public final AppCompatTextView tvProteinLabel;
    public final AppCompatTextView tvProteinValue;
    public final AppCompatImageView ivProteinIcon;
    public final CircularProgressIndicator pbProteinProgress;

    public ViewDailyNutritionCardBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView tvCarbsLabel, AppCompatTextView tvCarbsValue, AppCompatImageView ivCarbsIcon, CircularProgressIndicator pbCarbsProgress, AppCompatTextView tvFatLabel, AppCompatTextView tvFatValue, AppCompatImageView ivFatIcon, CircularProgressIndicator pbFatProgress, AppCompatTextView tvProteinLabel, AppCompatTextView tvProteinValue, AppCompatImageView ivProteinIcon, CircularProgressIndicator pbProteinProgress) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        // Labels and values share a type, as do the three icons and the three rings. A swapped
        // argument, such as tvCarbsValue passed as tvCarbsLabel, still compiles and binds the
        // wrong view.
        this.tvCarbsLabel = tvCarbsLabel;
        this.tvCarbsValue = tvCarbsValue;
        this.ivCarbsIcon = ivCarbsIcon;
        this.pbCarbsProgress = pbCarbsProgress;
        this.tvFatLabel = tvFatLabel;
        this.tvFatValue = tvFatValue;
        this.ivFatIcon = ivFatIcon;
        this.pbFatProgress = pbFatProgress;
        this.tvProteinLabel = tvProteinLabel;
        this.tvProteinValue = tvProteinValue;
        this.ivProteinIcon = ivProteinIcon;
        this.pbProteinProgress = pbProteinProgress;
    }
}
