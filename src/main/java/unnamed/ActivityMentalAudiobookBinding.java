/*
 * Holds final references to the views of the audiobook player layout, including two nested
 * bindings, so screen code can reach each control through a field. The constructor passes the
 * binding component, root view and a local field count to ViewDataBinding, then stores each
 * argument in its field once. The class is abstract, so a subclass supplies the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for the audiobook player screen. Besides plain views it holds two other binding objects,
 * loadingLayer and emptyAudioState.
 */
public abstract class ActivityMentalAudiobookBinding extends ViewDataBinding {
    public final ConstraintLayout bsControlsSheet;
    public final ConstraintLayout container;
    public final FrameLayout progressLayout;
    public final AppCompatImageView forwardButton;
    public final AppCompatImageView ivCoverImage;
    public final LayoutPlayerLayerLoadingBinding loadingLayer;
    public final LayoutPlayerLayerMissingContentBinding emptyAudioState;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatImageView playButton;
    public final AppCompatImageView rewindButton;
    public final SeekBar seekBar;
    public final ShapeableImageView sivCloseOption;
    public final AppCompatTextView tvAuthorInfo;
    public final AppCompatTextView elapsedText;
    public final AppCompatTextView tvExerciseName;
    public final AppCompatTextView remainingText;

    /**
     * Several parameters share a type: two ConstraintLayouts, four AppCompatImageViews and four
     * AppCompatTextViews. Only position maps them to fields, so swapping two still compiles but
     * wires the wrong view, for example forwardButton and ivCoverImage.
     */
    public ActivityMentalAudiobookBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LayoutPlayerLayerLoadingBinding layoutPlayerLayerLoadingBinding, LayoutPlayerLayerMissingContentBinding constraintBinding2, LinearProgressIndicator linearProgressIndicator, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, SeekBar seekBar, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // The third argument is the number of local observable fields that ViewDataBinding tracks
        // for this binding. It is 2 here, while the other bindings shown pass 0.
        super((Object) dataBindingComponent, view, 2);
        // Fields are assigned in parameter order, so bsControlsSheet gets the first
        // ConstraintLayout and container gets the second.
        this.bsControlsSheet = constraintLayout;
        this.container = constraintLayout2;
        this.progressLayout = frameLayout;
        this.forwardButton = appCompatImageView;
        this.ivCoverImage = appCompatImageView2;
        // The nested bindings are stored exactly as passed; this constructor neither creates nor
        // inflates them.
        this.loadingLayer = layoutPlayerLayerLoadingBinding;
        this.emptyAudioState = constraintBinding2;
        this.loadingIndicator = linearProgressIndicator;
        this.playButton = appCompatImageView3;
        this.rewindButton = appCompatImageView4;
        this.seekBar = seekBar;
        this.sivCloseOption = shapeableImageView;
        // The four text views arrive interleaved as author info, elapsed time, exercise name and
        // remaining time. A caller must keep that order and must not group the two time labels
        // together.
        this.tvAuthorInfo = appCompatTextView;
        this.elapsedText = appCompatTextView2;
        this.tvExerciseName = appCompatTextView3;
        this.remainingText = appCompatTextView4;
    }
}
