/*
 * Gives the exercise finish screen direct references to its views, received once through the
 * constructor and held in final fields so screen code reads them from the binding without looking
 * them up by id.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of activity_myday_mental_exercise_finish: the finished exercise's summary and its share and
 * continue buttons.
 */
public abstract class MentalExerciseFinishBinding extends ViewDataBinding {
    public final MaterialButton btnContinueOption;
    public final MaterialButton btnShareOption;
    public final ConstraintLayout container;
    public final AppCompatImageView ivMentalExerciseCover;
    /**
     * Call-to-action container, a ConstraintLayout like the root container above.
     */
    public final ConstraintLayout llMentalExerciseFinishCtaContainer;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView tvMentalExerciseDifficulty;
    public final AppCompatTextView tvMentalExerciseDuration;
    public final AppCompatTextView tvMentalExerciseFinishCreator;
    public final AppCompatTextView tvMentalExerciseFinishTitle;
    public final AppCompatTextView tvMentalExerciseInstructionTempo;

    /**
     * Arguments must follow the field order; with two MaterialButton, two ConstraintLayout and
     * five AppCompatTextView parameters, a swapped pair of the same type still compiles and wires
     * the wrong view.
     */
    public MentalExerciseFinishBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnContinueOption,
            MaterialButton btnShareOption, ConstraintLayout container, AppCompatImageView ivMentalExerciseCover,
            ConstraintLayout llMentalExerciseFinishCtaContainer, LinearProgressIndicator loadingIndicator,
            AppCompatTextView tvMentalExerciseDifficulty, AppCompatTextView tvMentalExerciseDuration,
            AppCompatTextView tvMentalExerciseFinishCreator, AppCompatTextView tvMentalExerciseFinishTitle,
            AppCompatTextView tvMentalExerciseInstructionTempo) {
        // The 0 is the count of observed fields: no property of this layout is watched, so no
        // change triggers a rebind.
        super((Object) bindingComponent, root, 0);
        this.btnContinueOption = btnContinueOption;
        this.btnShareOption = btnShareOption;
        this.container = container;
        this.ivMentalExerciseCover = ivMentalExerciseCover;
        this.llMentalExerciseFinishCtaContainer = llMentalExerciseFinishCtaContainer;
        this.loadingIndicator = loadingIndicator;
        this.tvMentalExerciseDifficulty = tvMentalExerciseDifficulty;
        this.tvMentalExerciseDuration = tvMentalExerciseDuration;
        this.tvMentalExerciseFinishCreator = tvMentalExerciseFinishCreator;
        this.tvMentalExerciseFinishTitle = tvMentalExerciseFinishTitle;
        this.tvMentalExerciseInstructionTempo = tvMentalExerciseInstructionTempo;
    }
}
