/*
 * Keeps the three views of a survey results layout as final fields, each assigned once by the
 * constructor; the class is an abstract base, so rebinding comes from its subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_survey_fitness_results and layout_survey_mental_results: the title, the
 * answer cards container and the action buttons container.
 */
public abstract class FitnessResultsBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat llCardsContainer;
    public final LinearLayoutCompat buttonContainer;

    /**
     * llCardsContainer and buttonContainer share a type, so swapping those two arguments compiles
     * but sends callers to the wrong container; the superclass gets a count of 0 observed fields.
     */
    public FitnessResultsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
            LinearLayoutCompat llCardsContainer, LinearLayoutCompat buttonContainer) {
        super((Object) bindingComponent, root, 0);
        this.titleText = titleText;
        this.llCardsContainer = llCardsContainer;
        this.buttonContainer = buttonContainer;
    }
}
