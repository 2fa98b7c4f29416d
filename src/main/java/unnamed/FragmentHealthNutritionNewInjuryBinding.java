package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Binding of fragment_health_nutrition_new_injury: the flipper that holds the three steps, and the
 * views of each step (body part and pain level: a group and its button; review: the consent toggle
 * and the confirm button). The layout binds no variables.
 */
public final class FragmentHealthNutritionNewInjuryBinding extends VideoActivityBindingImpl.Plain {
    public final ViewFlipper container;
    public final Step bodyStep;
    public final Step sideStep;
    public final ReviewStep painStep;

    public FragmentHealthNutritionNewInjuryBinding(DataBindingComponent component, View root) {
        super(component, root);
        container = root.findViewById(com.valmedex.R.id.vfNewInjuryContainer);
        bodyStep = new Step(root.findViewById(com.valmedex.R.id.lNewInjuryStep1), com.valmedex.R.id.esgBodyOptions);
        sideStep = new Step(root.findViewById(com.valmedex.R.id.lNewInjuryStep2), com.valmedex.R.id.esgPainOptions);
        painStep = new ReviewStep(root.findViewById(com.valmedex.R.id.lNewInjuryStep3));
    }

    public static final class Step {
        public final ValmedexSelectionGroup group;
        public final MaterialButton button;

        Step(View step, int groupId) {
            group = step.findViewById(groupId);
            button = step.findViewById(com.valmedex.R.id.btnNext);
        }
    }

    public static final class ReviewStep {
        public final CompoundButton toggle;
        public final MaterialButton button;

        ReviewStep(View step) {
            toggle = step.findViewById(com.valmedex.R.id.consentCheckbox);
            button = step.findViewById(com.valmedex.R.id.btnNext);
        }
    }
}
