/*
 * Holds the workout video screen's views, and the bindings of its included layouts, as final
 * fields set once by the constructor. Plain views such as the toolbar, the ExoMedia VideoView and
 * the ValmedexPlayerControls sit beside child bindings such as the exercise info, controls bar,
 * playlist, progress and up-next layouts. A child's views are reached through its binding. Three
 * fields share the PlayerCountDownBinding type, and two are typed only as ViewDataBinding.
 * VideoActivityBindingImpl's constructor supplies the values.
 */
package unnamed;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.valmedex.section.widgets.custom.valmedex_player.ValmedexPlayerControls;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The workout video screen: the video with its controls sheet, and the included countdown,
 * fullscreen, progress, playlist and up-next layouts.
 */
public abstract class VideoActivityBinding extends ViewDataBinding {
   public final View animatedView;
   public final AppCompatImageView autoPlay;
   public final View bottomBar;
   public final ConstraintLayout bsControlsSheet;
   public final AppCompatImageView cast;
   public final AppCompatImageView caption;
   public final ConstraintLayout clUpNextContainer;
   public final ConstraintLayout container;
   /**
    * From here on, several fields are child bindings rather than views. A child's views are
    * reached through that binding's own fields, not through this class.
    */
   public final PlayerExerciseInfoBinding content;
   public final PlayerControlsBarBinding controlsBar;
   /**
    * fitnessLayout, layoutGetReady and playerLayout share the PlayerCountDownBinding type but are
    * separate instances over separate frames. Text set through one of them does not reach the
    * others.
    */
   public final PlayerCountDownBinding fitnessLayout;
   public final AppCompatImageView fullscreen;
   public final PlayerFullscreenLayoutBinding fullscreenLayout;
   public final PlayerCountDownBinding layoutGetReady;
   public final LinearLayoutCompat loadingIndicator;
   public final PlayerUpNextLayoutBinding nextExerciseLayout;
   public final ConstraintLayout playerContainer;
   public final ValmedexPlayerControls playerControls;
   /**
    * playerFlipper and vfOverlay are ViewFlippers, which show one child at a time, chosen by the
    * displayed child index.
    */
   public final ViewFlipper playerFlipper;
   public final PlayerCountDownBinding playerLayout;
   public final PlayerPlaylistLayoutBinding playlistLayout;
   public final PlayerProgressLayoutBinding progressLayout;
   /**
    * restLayout and seekingOverlay are typed only as ViewDataBinding, so no views of those layouts
    * are reachable from here without a cast.
    */
   public final ViewDataBinding restLayout;
   public final PlayerResumeOverlayBinding resumeOverlay;
   public final ViewDataBinding seekingOverlay;
   public final AppCompatImageView settings;
   public final ShapeableImageView sivCloseOption;
   public final View titleView;
   public final Toolbar toolbar;
   public final ViewFlipper vfOverlay;
   public final VideoView videoView;

   /**
    * Here the local field count is a parameter, passed straight to the base constructor, and
    * VideoActivityBindingImpl passes 0. The view arguments follow the field order, and several
    * share a type, so a swap compiles but wires the wrong view.
    */
   public VideoActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View animatedView, AppCompatImageView autoPlay, View bottomBar, ConstraintLayout bsControlsSheet, AppCompatImageView cast, AppCompatImageView caption, ConstraintLayout clUpNextContainer, ConstraintLayout container, PlayerExerciseInfoBinding content, PlayerControlsBarBinding controlsBar, PlayerCountDownBinding fitnessLayout, AppCompatImageView fullscreen, PlayerFullscreenLayoutBinding fullscreenLayout, PlayerCountDownBinding layoutGetReady, LinearLayoutCompat loadingIndicator, PlayerUpNextLayoutBinding nextExerciseLayout, ConstraintLayout playerContainer, ValmedexPlayerControls playerControls, ViewFlipper playerFlipper, PlayerCountDownBinding playerLayout, PlayerPlaylistLayoutBinding playlistLayout, PlayerProgressLayoutBinding progressLayout, ViewDataBinding restLayout, PlayerResumeOverlayBinding resumeOverlay, ViewDataBinding seekingOverlay, AppCompatImageView settings, ShapeableImageView sivCloseOption, View titleView, Toolbar toolbar, ViewFlipper vfOverlay, VideoView videoView) {
      super((Object)bindingComponent, root, localFieldCount);
      this.animatedView = animatedView;
      this.autoPlay = autoPlay;
      this.bottomBar = bottomBar;
      this.bsControlsSheet = bsControlsSheet;
      this.cast = cast;
      this.caption = caption;
      this.clUpNextContainer = clUpNextContainer;
      this.container = container;
      this.content = content;
      this.controlsBar = controlsBar;
      this.fitnessLayout = fitnessLayout;
      this.fullscreen = fullscreen;
      this.fullscreenLayout = fullscreenLayout;
      this.layoutGetReady = layoutGetReady;
      this.loadingIndicator = loadingIndicator;
      this.nextExerciseLayout = nextExerciseLayout;
      this.playerContainer = playerContainer;
      this.playerControls = playerControls;
      this.playerFlipper = playerFlipper;
      this.playerLayout = playerLayout;
      this.playlistLayout = playlistLayout;
      this.progressLayout = progressLayout;
      this.restLayout = restLayout;
      this.resumeOverlay = resumeOverlay;
      this.seekingOverlay = seekingOverlay;
      this.settings = settings;
      this.sivCloseOption = sivCloseOption;
      this.titleView = titleView;
      this.toolbar = toolbar;
      this.vfOverlay = vfOverlay;
      this.videoView = videoView;
   }
}
