/*
 * Overlay controls for a video view that fade a row of buttons and a seek bar in and out on tap,
 * hide themselves after a delay and keep the seek bar and time labels in step with playback. The
 * base class calls retrieveViews to bind the child views. onAttachedToView then sets the starting
 * button states and the seek listener, and window attach and detach start and stop the progress
 * timer. User actions are passed out through the public callback properties rather than acted on
 * here. One main-looper handler owns the pending hide, and isVisible and seekMaxNotSet are shared
 * between the timer, touch handling and the fade.
 */
package com.valmedex.section.screens.my_day.recipes.media

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.media3.common.Timeline
import com.devbrackets.android.exomedia.core.state.PlaybackState
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.devbrackets.android.exomedia.ui.widget.controls.DefaultVideoControls
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.showViews
import com.valmedex.support.helper.extensions.stashViews
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import timber.log.Timber
import unnamed.Dimens
import unnamed.Drawables
import unnamed.Ids
import unnamed.Layouts
import com.devbrackets.android.exomedia.util.Repeater as RepeatingTimer

class RecipesMediaControllers: DefaultVideoControls, SeekBar.OnSeekBarChangeListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        // Milliseconds before the controls hide; used both by restartHideTimer and after a seek
        // drag ends.
        private const val HIDE_DELAY = 2500L

        /** One tick of the progress timer: set the bar's max once from the first positive duration, then the labels. */
        @JvmStatic
        fun syncProgress(controls: RecipesMediaControllers) {
            val videoView = controls.videoView
            if (videoView != null) {
                // The max is set only once, from the first tick that reports a positive duration,
                // so the bar's range stays fixed from then on.
                if (controls::timeSeek.isInitialized && controls.seekMaxNotSet && videoView.duration > 0L) {
                    controls.seekMaxNotSet = false
                    controls.timeSeek.max = videoView.duration.toInt()
                }

                controls.updateTimeLabels(videoView.duration, videoView.currentPosition)
            }
        }

        /** Restarts the hide timer (clears the handler's callbacks, posts a fresh hide). */
        @JvmStatic
        fun scheduleHide(controls: RecipesMediaControllers): Handler = controls.restartHideTimer()
    }

    private lateinit var container: ConstraintLayout
    private lateinit var topControls: ConstraintLayout
    private lateinit var closeOption: AppCompatImageView
    private lateinit var fullscreenOption: AppCompatImageView
    private lateinit var muteOption: AppCompatImageView
    private lateinit var playPauseOption: ValmedexPlayPauseOptionButton
    private lateinit var rewindOption: AppCompatImageView
    private lateinit var forwardOption: AppCompatImageView
    private lateinit var bottomControls: ConstraintLayout
    private lateinit var castOption: AppCompatImageView
    private lateinit var timeSeek: SeekBar
    private lateinit var timeElapsed: TextView
    private lateinit var timeRemaining: TextView

    private var _canDisplayControls = false
    private var _fullscreenState = false
    val canDisplayControls get() = _canDisplayControls
    val fullscreenState get() = _fullscreenState
    val volumeState get() = _volumeState
    val controlsVisible get() = isVisible
    val controlsHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    val hideControlsRunnable = Runnable { hide() }
    /**
     * Clearing every callback and message first means repeated taps never stack up hides. The
     * single hide always fires 2500 ms after the latest call.
     */
    val restartHideTimer: () -> Handler = {
        controlsHandler.apply {
            removeCallbacksAndMessages(null)
            postDelayed(hideControlsRunnable, HIDE_DELAY)
        }
    }
    /**
     * Only these eight views are shown or stashed. The container, the top and bottom layouts and
     * the time labels stay as they are and only follow the container's alpha.
     */
    private val updateViewsVisibility: (Boolean) -> Unit = { visible ->
        val views = arrayListOf<View>(
            closeOption,
            fullscreenOption,
            muteOption,
            playPauseOption,
            rewindOption,
            forwardOption,
            castOption,
            timeSeek
        )
        if (visible) {
            views.showViews()
        } else {
            views.stashViews()
        }
    }
    var onDisplay: (Boolean) -> Unit = { _ -> }
    var onClose: () -> Unit = { }
    var onAudioChange: (Boolean) -> Unit = { _ -> }
    var onFullscreenChange: (Boolean) -> Unit = { _ -> }
    var onRewind: () -> Unit = { }
    var onForward: () -> Unit = {}
    var onSeek: (Long, Boolean) -> Unit = { _ , _ -> }
    var onCast: () -> Unit = { }
    /**
     * Starts true, and only setVolumeState changes it.
     */
    private var _volumeState: Boolean = true
    private var seekMaxNotSet: Boolean = true
    /**
     * Holds the dragged position while the user is seeking, and is -1 when no drag is under way.
     */
    private var tmpProgress = -1
    /**
     * Runs the same per-tick work as syncProgress. It is started and stopped with the window
     * attachment.
     */
    private val timer = RepeatingTimer {
        val videoView = this@RecipesMediaControllers.videoView
        if (videoView != null) {
            if (::timeSeek.isInitialized && seekMaxNotSet && videoView.duration > 0L) {
                seekMaxNotSet = false
                timeSeek.max = videoView.duration.toInt()
            }

            updateTimeLabels(videoView.duration, videoView.currentPosition)
        }
    }

    /**
     * Progress and labels are in milliseconds. Hours are dropped from both labels: duration 125000
     * and position 65000 give "01:05" and "-01:00", while a position of 3725000 shows "02:05".
     */
    fun updateTimeLabels(duration: Long, currentPosition: Long) {
        timeSeek.progress = currentPosition.toInt()
        timeElapsed.text = currentPosition.toDuration(DurationUnit.MILLISECONDS).toComponents { _, minutes, seconds, _ ->
            String.format("%02d:%02d", minutes, seconds)
        }
        timeRemaining.text = (duration - currentPosition).toDuration(DurationUnit.MILLISECONDS).toComponents { _, minutes, seconds, _ ->
            String.format("-%02d:%02d", minutes, seconds)
        }
    }

    override fun retrieveViews() {
        container = requireViewById<ConstraintLayout>(Ids.container)
        topControls = requireViewById<ConstraintLayout>(Ids.clTopControls)
        closeOption = requireViewById<AppCompatImageView>(Ids.closeOption)
        fullscreenOption = requireViewById<AppCompatImageView>(Ids.fullscreenOption)
        muteOption = requireViewById<AppCompatImageView>(Ids.muteOption)
        playPauseOption = requireViewById<ValmedexPlayPauseOptionButton>(Ids.playPauseOption)
        rewindOption = requireViewById<AppCompatImageView>(Ids.rewindOption)
        forwardOption = requireViewById<AppCompatImageView>(Ids.forwardOption)
        bottomControls = requireViewById<ConstraintLayout>(Ids.clBottomControls)
        castOption = requireViewById<AppCompatImageView>(Ids.castOption)
        timeSeek = requireViewById<SeekBar>(Ids.seekBar)
        timeElapsed = requireViewById<TextView>(Ids.tvSeekTimeElapsed)
        timeRemaining = requireViewById<TextView>(Ids.tvSeekTimeRemaining)
    }

    override val layoutResource: Int get() = Layouts.recipes_video_controls

    override fun onPlaybackStateChange(state: PlaybackState) {
        // The button shows PAUSE while playing and PLAY in every other state.
        playPauseOption.state = if (state == PlaybackState.PLAYING) ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE else ValmedexPlayPauseOptionButton.PlayPauseState.PLAY
        // States are matched by their position in the enum
        when (state.ordinal) {
            // Here the play button, rewind, forward and cast are disabled. For ordinals 4 and 5
            // only the play button comes back, and all other states leave the buttons unchanged.
            0, 2, 7 -> {
                playPauseOption.enable = false
                rewindOption.enableCondition(false)
                forwardOption.enableCondition(false)
                castOption.enableCondition(false)
            }
            4, 5 -> playPauseOption.enable = true
            else -> {}
        }
    }

    override fun onAttachedToView(videoView: VideoView) {
        super.onAttachedToView(videoView)

        // Rewind and forward start disabled. Cast is made unfocusable and unclickable and is
        // dimmed with alphaDisable 0.2f, so its click listener cannot fire through a tap.
        playPauseOption.enable = true
        playPauseOption.state = if (videoView.isPlaying) ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE else ValmedexPlayPauseOptionButton.PlayPauseState.PLAY
        rewindOption.enableCondition(false)
        forwardOption.enableCondition(false)
        castOption.isFocusable = false
        castOption.isClickable = false
        castOption.setImageResource(Drawables.ic_cast)
        castOption.enableCondition(false, alphaDisable = 0.2f)

        // Drag events from the bar now come back to onProgressChanged and the tracking methods
        // below.
        timeSeek.setOnSeekBarChangeListener(this)
    }

    fun setVolumeState(value: Boolean) {
        _volumeState = value
        // Swaps the icon, then reports the new value through onAudioChange.
        muteOption.setImageDrawable(AppCompatResources.getDrawable(context, if (value) Drawables.ic_volume_white else Drawables.ic_mute))
        onAudioChange(value)
    }

    fun setFullscreenState(value: Boolean) {
        _fullscreenState = value
        fullscreenOption.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (value) Drawables.ic_fullscreen_on
                else Drawables.ic_fullscreen_off
            )
        )

        // Both sides get the same margin: horizontal_64 in fullscreen and large_medium_spacing
        // otherwise. The params are assigned back so the new margins take effect.
        topControls.layoutParams = (topControls.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = resources.getDimension(if (value) Dimens.horizontal_64 else Dimens.large_medium_spacing).toInt()
            marginEnd = resources.getDimension(if (value) Dimens.horizontal_64 else Dimens.large_medium_spacing).toInt()
        }

        bottomControls.layoutParams = (bottomControls.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = resources.getDimension(if (value) Dimens.horizontal_64 else Dimens.large_medium_spacing).toInt()
            marginEnd = resources.getDimension(if (value) Dimens.horizontal_64 else Dimens.large_medium_spacing).toInt()
        }

        onFullscreenChange(value)
    }

    /**
     * Left empty, so the base class never tints these buttons.
     */
    override fun updateButtonDrawables(tintColor: Int) {}

    override fun animateVisibility(toVisible: Boolean) {
        // When isVisible already equals toVisible, no animation starts and onDisplay is not called again.
        if (isVisible == toVisible)
            return

        // The fade works on the container's alpha only: 1 to show and 0 to hide.
        val value = if (toVisible) 1f else 0f
        try {
            container.animate()
                .alpha(value)
                .setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            if (toVisible) {
                                // When showing, the views become visible as the fade begins, so
                                // they appear while the alpha rises.
                                updateViewsVisibility(true)
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (!toVisible) {
                                // When hiding, the views are stashed only after the fade ends, so
                                // they stay visible while the alpha falls.
                                updateViewsVisibility(false)
                            }
                        }
                    }
                ).start()

            // isVisible is set as soon as the animation starts, so a second call made during the fade
            // sees the new value.
            isVisible = toVisible
            // onDisplay fires once for each real change in visibility, at the start of the fade.
            onDisplay(toVisible)
        } catch (e: NullPointerException) {
           Timber.e(e.message)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Progress updates run only while the controls are attached to a window.
        timer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending hide, so none fires after detach.
        controlsHandler.removeCallbacksAndMessages(null)
        timer.stop()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Reaching the end of the bar reports onSeek with true whether the user or the timer moved
        // it. For example, a position equal to the duration hits this case.
        if (progress == seekBar.max) {
            onSeek(progress.toLong(), true)
        }

        if (!fromUser)
            return

        // User drags only keep the position and preview the labels. seekBar.max stands in for the
        // duration, and the actual seek waits for onStopTrackingTouch.
        tmpProgress = progress
        updateTimeLabels(seekBar.max.toLong(), progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        userInteracting = true
        // Cancels the pending hide so the controls stay up during the drag.
        controlsHandler.removeCallbacksAndMessages(null)
        tmpProgress = seekBar.progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        userInteracting = false
        // After the drag, hiding is scheduled again 2500 ms out. The stored position is reported
        // with false, then reset to -1.
        controlsHandler.postDelayed(hideControlsRunnable, HIDE_DELAY)
        onSeek(tmpProgress.toLong(), false)
        tmpProgress = -1
    }

    override fun registerListeners() {
        closeOption.setOnClickListener {onClose.invoke()  }
        // These clicks only pass the negated current flag to the callback. The flag and icon
        // change only when setFullscreenState or setVolumeState is called.
        fullscreenOption.setOnClickListener { onFullscreenChange.invoke(!_fullscreenState) }
        muteOption.setOnClickListener {onAudioChange.invoke(!_volumeState) }
        // A play or pause press resets the hide countdown.
        playPauseOption.callback = { restartHideTimer() }
        rewindOption.setOnClickListener { onRewind.invoke() }
        forwardOption.setOnClickListener { onForward.invoke() }
        castOption.setOnClickListener { onCast.invoke() }
    }

    override fun setup(context: Context) {
        super.setup(context)
        // The controls start hidden and appear only after a tap.
        hide()
        // The listener returns true, so it consumes every touch on this view. The visibility
        // toggle happens only on ACTION_UP and only while controls are allowed.
        setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP && _canDisplayControls) {
                animateVisibility(!isVisible)
                // By now isVisible holds the new value, so the timer restarts only when the tap
                // has just shown the controls.
                if (isVisible) {
                    restartHideTimer()
                }
                view.performClick()
            }
            true
        }
    }

    /**
     * Left empty, so timeline changes have no effect on these controls.
     */
    override fun onTimelineChanged(timeline: Timeline) {}

    fun setCanDisplayControls(canDisplayControls: Boolean) {
        _canDisplayControls = canDisplayControls
        // Disallowing hides the controls at once. Allowing them does not show them, and they wait
        // for the next tap.
        if (!canDisplayControls) {
            hide()
        }
    }
}
