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
 * loadingLayout and controlsLayout.
 */
public abstract class ActivityMentalAudiobookBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout playerContainer;
    public final AppCompatImageView playButton;
    public final AppCompatImageView nextButton;
    public final LayoutPlayerLayerLoadingBinding loadingLayout;
    public final ConstraintBinding2 controlsLayout;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatImageView previousButton;
    public final AppCompatImageView shuffleButton;
    public final SeekBar seekBar;
    public final ShapeableImageView artwork;
    public final AppCompatTextView titleText;
    public final AppCompatTextView artistText;
    public final AppCompatTextView currentTimeText;
    public final AppCompatTextView durationText;

    /**
     * Several parameters share a type: two ConstraintLayouts, four AppCompatImageViews and four
     * AppCompatTextViews. Only position maps them to fields, so swapping two still compiles but
     * wires the wrong view, for example playButton and nextButton.
     */
    public ActivityMentalAudiobookBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LayoutPlayerLayerLoadingBinding layoutPlayerLayerLoadingBinding, ConstraintBinding2 constraintBinding2, LinearProgressIndicator linearProgressIndicator, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, SeekBar seekBar, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // Local field count 2, unlike the other bindings here that pass 0; it is the number of
        // local fields ViewDataBinding tracks for this binding.
        super((Object) dataBindingComponent, view, 2);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.playerContainer = frameLayout;
        this.playButton = appCompatImageView;
        this.nextButton = appCompatImageView2;
        this.loadingLayout = layoutPlayerLayerLoadingBinding;
        this.controlsLayout = constraintBinding2;
        this.progressIndicator = linearProgressIndicator;
        this.previousButton = appCompatImageView3;
        this.shuffleButton = appCompatImageView4;
        this.seekBar = seekBar;
        this.artwork = shapeableImageView;
        this.titleText = appCompatTextView;
        this.artistText = appCompatTextView2;
        this.currentTimeText = appCompatTextView3;
        this.durationText = appCompatTextView4;
    }
}
