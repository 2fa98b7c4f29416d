/*
 * Holds direct references to the exercise screen's views, so screen code reaches each one as a
 * field instead of looking it up. The abstract class only stores what its constructor receives,
 * and a subclass supplies the ViewDataBinding methods.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_sliders.ValmedexImageSlider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the exercise screen: the media (cover, image slider or video) in its flipper, the
 * title, effort, instructions (tempo, rest, equipment) and description, inside a scroll view.
 */
public abstract class ExerciseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ValmedexImageSlider isExerciseSlider;
    public final ShapeableImageView sivExerciseCover;
    public final ScrollView scrollView;
    public final CenteredToolbar toolbar;
    public final AppCompatTextView tvExerciseDescription;
    public final AppCompatTextView tvExerciseEffort;
    public final AppCompatTextView tvExerciseInstructionEquipment;
    public final AppCompatTextView tvExerciseInstructionRest;
    public final AppCompatTextView tvExerciseInstructionTempo;
    public final AppCompatTextView tvExerciseTitle;
    /**
     * A ViewFlipper shows one child at a time, so only one of the cover, slider and video is
     * visible at once, depending on which child is displayed.
     */
    public final ViewFlipper vfExerciseMediaContainer;
    public final VideoView videoView;

    /**
     * Each view is stored exactly as passed, with no null check. Six parameters in a row are
     * AppCompatTextViews, so swapping two of them still compiles but puts, for example, the rest
     * view in the tempo field; keep callers in parameter order.
     */
    public ExerciseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            ValmedexImageSlider isExerciseSlider, ShapeableImageView sivExerciseCover, ScrollView scrollView,
            CenteredToolbar toolbar, AppCompatTextView tvExerciseDescription, AppCompatTextView tvExerciseEffort,
            AppCompatTextView tvExerciseInstructionEquipment, AppCompatTextView tvExerciseInstructionRest,
            AppCompatTextView tvExerciseInstructionTempo, AppCompatTextView tvExerciseTitle,
            ViewFlipper vfExerciseMediaContainer, VideoView videoView) {
        // The Object cast selects the ViewDataBinding constructor that takes the binding component
        // as Object, and the 0 tells the base class that this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.isExerciseSlider = isExerciseSlider;
        this.sivExerciseCover = sivExerciseCover;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvExerciseDescription = tvExerciseDescription;
        this.tvExerciseEffort = tvExerciseEffort;
        this.tvExerciseInstructionEquipment = tvExerciseInstructionEquipment;
        this.tvExerciseInstructionRest = tvExerciseInstructionRest;
        this.tvExerciseInstructionTempo = tvExerciseInstructionTempo;
        this.tvExerciseTitle = tvExerciseTitle;
        this.vfExerciseMediaContainer = vfExerciseMediaContainer;
        this.videoView = videoView;
    }
}
