/*
 * Provides a custom ExoMedia control overlay for a VideoView, built on DefaultVideoControls with
 * the layout from layoutResource. retrieveViews binds the buttons, registerListeners wires their
 * clicks to base playback actions and to host callbacks, and setup hides the overlay and installs
 * a gesture listener. Playback-state and attach events keep the play/pause icon and enabled flags
 * in step with the player. animateVisibility fades the container and reports through onDisplay,
 * while the mute button flips state, which swaps its icon and reports through onAudioChange.
 */
package com.valmedex.section.screens.standalone.video.playlist

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Timeline
import com.devbrackets.android.exomedia.core.state.PlaybackState

import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexNextOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPreviousOptionButton
import com.valmedex.support.helper.extensions.disable

import unnamed.AppLogger
import unnamed.DrawableResourceIds
import unnamed.ContextDrawables
import unnamed.ResourceIds
import unnamed.VideoControllerAction
import unnamed.VideoGestureListener
import unnamed.ViewIds3

class VideoControllers : DefaultVideoControls {

    internal companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Public, unlike the other buttons; inside this class their enable flag is only ever set to
     * false, in onAttachedToView and for some playback states.
     */
    lateinit var previous: ValmedexPreviousOptionButton
    lateinit var next: ValmedexNextOptionButton
    private lateinit var playPause: ValmedexPlayPauseOptionButton
    private lateinit var mute: AppCompatImageView
    private lateinit var caption: AppCompatImageView
    private lateinit var autoPlay: AppCompatImageView
    private lateinit var cast: AppCompatImageView
    private lateinit var settings: AppCompatImageView
    private lateinit var fullscreen: AppCompatImageView

    private lateinit var container: ConstraintLayout

    /*
        Callbacks
     */

    var onDisplay: (Boolean) -> Unit = {}
    /**
     * Each callback here, like onDisplay above, starts as an empty lambda, so it does nothing
     * until the host assigns one.
     */
    var onAudioChange: (Boolean) -> Unit = {}
    var onExitFullscreen: () -> Unit = {}
    var onNextFullscreen: () -> Unit = {}
    var onPreviousFullscreen: () -> Unit = {}

    /*
        Fields
     */


    val controlsVisible get() = isVisible

    /**
     * Nothing in this class reads the flag back; here it matters only through the hide() in its
     * setter.
     */
    var canDisplayControls: Boolean = false
        set(value) {
            // Only false triggers hide(); setting true just stores the flag.
            field = value
            if (!field) {
                hide()
            }
        }

    /**
     * The setter calls setIcon, which reads mute, so state must not be set before retrieveViews
     * has run. Every set, even to the same value, also fires onAudioChange.
     */
    var state: Boolean = true
        set(value) {
            field = value
            when (field) {
                true -> setIcon(DrawableResourceIds.ic_volume)
                false -> setIcon(DrawableResourceIds.ic_mute)
            }
            onAudioChange.invoke(field)
        }

    internal constructor(context: Context) : super(context)
    internal constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    internal constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onPlaybackStateChange(state: PlaybackState) {
        // PLAYING maps to the PAUSE icon state and every other playback state maps to PLAY.
        playPause.state = when (state == PlaybackState.PLAYING) {
            true -> ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE
            false -> ValmedexPlayPauseOptionButton.PlayPauseState.PLAY
        }

        // Matched by the state's position in PlaybackState
        when (state.ordinal) {
            // Ordinals depend on PlaybackState's declaration order, so reordering that enum changes
            // which states land here. Ordinals not listed leave every enabled flag as it was.
            0, 2, 7 -> {
                playPause.enable = false
                next.enable = false
                previous.enable = false
            }
            // Only play/pause is re-enabled here; nothing in this class turns next or previous
            // back on.
            4, 5 -> {
                playPause.enable = true
            }
        }

    }

    override fun onTimelineChanged(timeline: Timeline) = Unit

    override fun onAttachedToView(videoView: VideoView) {
        // super.onAttachedToView runs first; the enabled states and icon below are set after it.
        super.onAttachedToView(videoView)

        playPause.enable = true
        // Same mapping as onPlaybackStateChange, taken from isPlaying so the icon is right before
        // any state callback arrives.
        playPause.state = when (videoView.isPlaying) {
            true -> ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE
            false -> ValmedexPlayPauseOptionButton.PlayPauseState.PLAY
        }

        // Previous and next start disabled on every attach.
        previous.enable = false
        next.enable = false

        caption.disable(0.4f)
        autoPlay.disable(0.4f)
        cast.disable(0.4f)
        settings.disable(0.4f)
    }

    override fun retrieveViews() {
        // requireViewById throws IllegalArgumentException when an id is missing from the inflated
        // layout, so every lateinit view must be bound here before other members read it.
        container = requireViewById<ConstraintLayout>(ViewIds3.container)

        previous = requireViewById<ValmedexPreviousOptionButton>(ViewIds3.previous)
        next = requireViewById<ValmedexNextOptionButton>(ViewIds3.next)
        playPause = requireViewById<ValmedexPlayPauseOptionButton>(ViewIds3.play_pause)
        mute = requireViewById<AppCompatImageView>(ViewIds3.mute)
        caption = requireViewById<AppCompatImageView>(ViewIds3.caption)
        autoPlay = requireViewById<AppCompatImageView>(ViewIds3.auto_play)
        cast = requireViewById<AppCompatImageView>(ViewIds3.cast)
        settings = requireViewById<AppCompatImageView>(ViewIds3.settings)
        fullscreen = requireViewById<AppCompatImageView>(ViewIds3.fullscreen)
    }

    override fun registerListeners() {
        // Play/pause routes to the base class's onPlayPauseClick, while previous and next get
        // VideoControllerAction objects built from this controller and an index.
        playPause.callback = { onPlayPauseClick() }

        previous.callback = VideoControllerAction(this, 0)

        next.callback = VideoControllerAction(this, 1)

        // The fullscreen button only fires onExitFullscreen; onNextFullscreen and
        // onPreviousFullscreen are never invoked in this class.
        fullscreen.setOnClickListener { onExitFullscreen.invoke() }

        // Flipping state goes through its setter, which swaps the mute icon and fires
        // onAudioChange.
        mute.setOnClickListener { state = !state }
    }

    override fun animateVisibility(visible: Boolean) {
        // Repeating the current visibility returns early, so it never restarts the fade or fires
        // onDisplay twice in a row.
        if (isVisible == visible) {
            return
        }

        try {
            val alpha = if (visible) {
                1.0f
            } else 0.0f
            container.animate().alpha(alpha).start()

            // isVisible is updated only after the animation starts. If that call throws, it keeps its old
            // value and the next call tries again.
            isVisible = visible
            onDisplay.invoke(isVisible)

        } catch (e: NullPointerException) {
            AppLogger.error(e.message)
        }
    }

    override val layoutResource: Int get() = ResourceIds.video_controls

    override fun setup(context: Context) {
        // The base setup runs before hide() and before the gesture listener replaces any earlier
        // touch listener.
        super.setup(context)
        hide()
        setOnTouchListener(VideoGestureListener(this, context))
    }

    override fun updateButtonDrawables(tintColor: Int) = Unit

    /**
     * Loads the drawable for the given resource id and sets it on the mute button; the state
     * setter is its caller here.
     */
    internal fun setIcon(value: Int) {
        mute.setImageDrawable(ContextDrawables.getDrawable(context, value))
    }
}
