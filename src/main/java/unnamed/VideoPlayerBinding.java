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

/**
 * Data-binding holder for a video player screen: the player view, its controls, progress
 * indicators, a thumbnail and the time labels.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout controlsLayout;
    public final FrameLayout playerContainer;
    public final AppCompatImageView backButton;
    /**
     * This field and controlsOverlay hold bindings of other layouts, not views; their views are
     * reached through them.
     */
    public final LayoutPlayerLayerLoadingBinding loadingLayout;
    public final ConstraintBinding2 controlsOverlay;
    public final LinearProgressIndicator progressBar;
    public final CircularProgressIndicator loadingIndicator;
    public final AppCompatImageView fullscreenButton;
    public final VideoView videoView;
    public final AppCompatImageView playButton;
    public final ShapeableImageView thumbnailImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView elapsedText;
    public final AppCompatTextView durationText;

    /**
     * Arguments must follow this exact order. Several parameters share a type, so a swap still
     * compiles but binds the wrong view.
     */
    public VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
            ConstraintLayout controlsLayout, FrameLayout playerContainer, AppCompatImageView backButton,
            LayoutPlayerLayerLoadingBinding loadingLayout, ConstraintBinding2 controlsOverlay,
            LinearProgressIndicator progressBar, CircularProgressIndicator loadingIndicator,
            AppCompatImageView fullscreenButton, VideoView videoView, AppCompatImageView playButton,
            ShapeableImageView thumbnailImage, AppCompatTextView titleText,
            AppCompatTextView elapsedText, AppCompatTextView durationText) {
        // This binding observes two local fields, unlike the card bindings, which pass 0.
        super((Object) _bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.controlsLayout = controlsLayout;
        this.playerContainer = playerContainer;
        this.backButton = backButton;
        this.loadingLayout = loadingLayout;
        this.controlsOverlay = controlsOverlay;
        this.progressBar = progressBar;
        this.loadingIndicator = loadingIndicator;
        this.fullscreenButton = fullscreenButton;
        this.videoView = videoView;
        this.playButton = playButton;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
    }

}
