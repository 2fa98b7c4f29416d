/*
 * Holds final references to the views of a content detail layout, from its text views to an image
 * slider and a video player, so other code can reach them directly. The constructor hands the
 * binding component and root view to ViewDataBinding, then stores each view once; nothing here
 * reads or changes them afterwards.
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
 * Abstract because ViewDataBinding leaves its binding methods to a subclass, so instances exist
 * only through such a subclass.
 */
public abstract class ContentDetailBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ValmedexImageSlider viewPager;
    public final ShapeableImageView sivExerciseCover;
    public final ScrollView scrollView;
    public final CenteredToolbar toolbar;

    public final AppCompatTextView titleText, subtitleText, tvExerciseInstructionEquipment, authorText, tvExerciseInstructionTempo, descriptionText;
    public final ViewFlipper viewFlipper;
    public final VideoView videoView;

    /**
     * Each argument is stored as given with no null check, so callers must keep this exact order;
     * the six text views share one type, so a swap still compiles.
     */
    public ContentDetailBinding(final DataBindingComponent bindingComponent, final View root,
                                final ConstraintLayout container, final ValmedexImageSlider viewPager,
                                final ShapeableImageView sivExerciseCover, final ScrollView scrollView, final CenteredToolbar toolbar,
                                final AppCompatTextView titleText, final AppCompatTextView subtitleText,
                                final AppCompatTextView tvExerciseInstructionEquipment, final AppCompatTextView authorText,
                                final AppCompatTextView tvExerciseInstructionTempo, final AppCompatTextView descriptionText,
                                final ViewFlipper viewFlipper, final VideoView videoView) {
        // The third argument is the count of observable local fields; zero means this binding
        // watches no variables for changes.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.viewPager = viewPager;
        this.sivExerciseCover = sivExerciseCover;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvExerciseInstructionEquipment = tvExerciseInstructionEquipment;
        this.authorText = authorText;
        this.tvExerciseInstructionTempo = tvExerciseInstructionTempo;
        this.descriptionText = descriptionText;
        this.viewFlipper = viewFlipper;
        this.videoView = videoView;
    }
}
