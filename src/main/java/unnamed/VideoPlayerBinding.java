/*
 * Abstract data binding for a video player screen, holding final references to the player view,
 * cover and close images, playback buttons, progress indicators, text views and two included layer
 * bindings.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final ConstraintLayout bsControlsSheet;
    public final ConstraintLayout container;
    public final FrameLayout playerContainer;
    public final AppCompatImageView ivCoverImage;
    /**
     * This field and missingContentLayer hold bindings of other layouts, not views; their views are
     * reached through them.
     */
    public final LayoutPlayerLayerLoadingBinding loadingLayer;
    public final LayoutPlayerLayerMissingContentBinding missingContentLayer;
    public final LinearProgressIndicator loadingIndicator;
    public final CircularProgressIndicator pbProgressCard;
    public final AppCompatImageView playButton;
    /**
     * This VideoView comes from the imported media library and is a different class from
     * android.widget.VideoView.
     */
    public final VideoView pvMediaVideo;
    public final AppCompatImageView rewindButton;
    public final ShapeableImageView sivCloseOption;
    public final AppCompatTextView tvExerciseAuthor;
    public final AppCompatTextView tvExerciseTitle;
    public final AppCompatTextView tvProgressCardPercent;

    /**
     * Arguments are stored by position. Several share a type (two ConstraintLayouts, three
     * AppCompatImageViews, three AppCompatTextViews), so a swapped pair still compiles but binds
     * the wrong view.
     */
    public VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout bsControlsSheet,
            ConstraintLayout container, FrameLayout playerContainer, AppCompatImageView ivCoverImage,
            LayoutPlayerLayerLoadingBinding loadingLayer, LayoutPlayerLayerMissingContentBinding missingContentLayer,
            LinearProgressIndicator loadingIndicator, CircularProgressIndicator pbProgressCard,
            AppCompatImageView playButton, VideoView pvMediaVideo, AppCompatImageView rewindButton,
            ShapeableImageView sivCloseOption, AppCompatTextView tvExerciseAuthor,
            AppCompatTextView tvExerciseTitle, AppCompatTextView tvProgressCardPercent) {
        // ViewDataBinding is told that this binding has 2 local fields to track, against 0 in the
        // card, profile and toolbar bindings.
        super((Object) _bindingComponent, _root, 2);
        // The assignments only copy references; no listener or state is set up here.
        this.bsControlsSheet = bsControlsSheet;
        this.container = container;
        this.playerContainer = playerContainer;
        this.ivCoverImage = ivCoverImage;
        this.loadingLayer = loadingLayer;
        this.missingContentLayer = missingContentLayer;
        this.loadingIndicator = loadingIndicator;
        this.pbProgressCard = pbProgressCard;
        this.playButton = playButton;
        this.pvMediaVideo = pvMediaVideo;
        this.rewindButton = rewindButton;
        this.sivCloseOption = sivCloseOption;
        this.tvExerciseAuthor = tvExerciseAuthor;
        this.tvExerciseTitle = tvExerciseTitle;
        this.tvProgressCardPercent = tvProgressCardPercent;
    }

}
