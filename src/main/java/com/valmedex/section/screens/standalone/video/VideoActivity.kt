/*
 * Runs the full-screen workout video player, combining exercise videos, a background music
 * playlist, rest countdowns and tracking of workout progress. Launch arguments fill the view model
 * and start the music in initializesArguments, and doOnCreated then wires observers, buttons,
 * countdown views and the playlist before it starts tracking or starts the workout from its
 * beginning. Dialog results, countdown completions and lifecycle callbacks then drive the video
 * player, the PlaylistManager and the progress bar. The music listener is registered in onResume
 * and removed in onPause, and the orientation listener is switched on and off in the same two
 * places. The video player is released only in onDestroy.
 */
package com.valmedex.section.screens.standalone.video

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.standalone.video.playlist.VideoControllers
import com.valmedex.section.widgets.animation.AndroidAnimation
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.hideSystemUI
import com.valmedex.support.helper.extensions.android.showSystemUI
import com.valmedex.support.helper.manager.CallManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.AndroidCompatUtils
import unnamed.ApiCallHandler
import unnamed.AudioState
import unnamed.AudioTrack2
import unnamed.ColorResources
import unnamed.CounterPosition
import unnamed.DialogResultCode
import unnamed.DialogResultListener
import unnamed.MediaState
import unnamed.NavigationSource
import unnamed.OrientationManager
import unnamed.PlaybackViewController
import unnamed.PlaylistManager
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.ResumeDialogResult
import unnamed.ScreenOrientation
import unnamed.StringResources
import unnamed.VideoActivityBinding
import unnamed.VideoActivityCallback
import unnamed.VideoAnalyticsLogger
import unnamed.VideoPlaybackController
import unnamed.VideoPlaybackListener
import unnamed.VideoProgressUpdater
import unnamed.VideoScreenCallback
import unnamed.VideoWorkoutController
import unnamed.WorkoutCategory
import unnamed.WorkoutCompleteBottomSheet

/**
 * Receives results from two channels: onResult for pair results, and onDialogResult for integer
 * result codes from the exit, completion and resume dialogs.
 */
class VideoActivity :
    BaseActivity<VideoActivityBinding, VideoViewModel>(),
    ResultListener<Pair<Any?, Boolean?>>,
    DialogResultListener {

    /**
     * Private backing flag, so setFullscreen is the only way to change it and keep the system bars
     * in step.
     */
    private var fullscreen: Boolean = false
    val isFullscreen: Boolean
        get() = fullscreen
    var isLandscape: Boolean = false
    var alwaysShowUpNext: Boolean = false

    /**
     * Slides the up-next card in from the right edge.
     */
    val upNextAnimation by lazy {
        AndroidAnimation().also { VideoScreenCallback(this, 0)(it) }
    }

    @Inject
    lateinit var deviceOrientation: OrientationManager

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var handler: Handler

    var bundle: Bundle = Bundle()

    @Inject
    lateinit var playlistManager: PlaylistManager

    /**
     * Gives lambdas and with-blocks below an explicit handle to this activity, even where another
     * receiver is in scope.
     */
    val activity: VideoActivity by lazy {
        this
    }
    val playbackController by lazy {
        PlaybackViewController(this)
    }
    val playbackController2 by lazy {
        VideoPlaybackController(this)
    }
    private val playbackListener by lazy {
        VideoPlaybackListener(this)
    }
    val progressUpdater by lazy {
        VideoProgressUpdater(this)
    }
    val workoutController by lazy {
        VideoWorkoutController(this)
    }
    private val status by lazy {
        VideoAnalyticsLogger(this)
    }
    val videoLayoutManager by lazy {
        unnamed.VideoLayoutManager(this)
    }
    var navigatedFrom = WorkoutCategory.UNKNOWN
    private val observers by lazy {
        VideoScreenCallback(this, 2)
    }

    /**
     * Lazy because dataBinding is not available while the activity is being constructed; the first
     * use is in insetRules.
     */
    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(dataBinding.bsControlsSheet)
    }

    /**
     * These four callbacks share this host and differ only by the number passed in; doOnCreated
     * attaches the last three to the player, fullscreen and fitness countdown views.
     */
    private val playerCallback = VideoActivityCallback(this, 0)

    val controls by lazy {
        VideoControllers(this)
    }

    private val orientationCallback = VideoScreenCallback(this, 1)

    /**
     * Shared by the system back press and the close button, so both routes open the exit dialog
     * and neither finishes the activity directly.
     */
    private val onBackPressedCallback: () -> Unit = {
        workoutController.showExitDialog()
    }

    private val playerCountDownCallback = VideoActivityCallback(this, 1)
    private val fullscreenCountDownCallback = VideoActivityCallback(this, 2)
    private val fitnessCountDownCallback = VideoActivityCallback(this, 3)

    /**
     * Forwards every playlist state emitted by the view model to the observers callback.
     */
    private val playlistStateObserver: (Any?) -> Unit = { state ->
        observers(state)
    }

    /**
     * Finishes only when the second value is exactly true; false or null leaves the screen open.
     */
    override fun onResult(result: Pair<Any?, Boolean?>) {
        if (result.second == true) {
            finish()
        }
    }

    /**
     * Order matters here: observers and views are wired first, and the tracking call or workout
     * start comes last, so their results reach fully configured views.
     */
    override fun doOnCreated() {
        viewModel.run {
            canLoadWorkoutPlaylist.observe(
                activity,
                { playbackController2.skipListener(it) },
            )

            playlistState.observe(
                activity,
                playlistStateObserver,
            )
        }

        // Orientation changes are delivered on the injected handler to orientationCallback, with
        // UNKNOWN and PORTRAIT_REVERSE passed in as a list.
        deviceOrientation.startListening(
            activity,
            handler,
            orientationCallback,
            listOf(
                ScreenOrientation.UNKNOWN,
                ScreenOrientation.PORTRAIT_REVERSE,
            ),
        )

        window.run {
            // The status bar colour only takes effect when translucent status is cleared and the
            // window draws system bar backgrounds, so both flags change before the colour is set.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor =
                android.R.color.transparent.getColor(
                    activity,
                )
        }

        dataBinding.playerControls.callback = playerCallback
        with(dataBinding.fullscreen) {
            // Every button is wired through debounceOrClick under the same label; the close button
            // also passes the debouncer.
            debounceOrClick("Video Player") {
                setFullscreen(!this@VideoActivity.fullscreen)
            }
        }
        with(dataBinding.caption) {
            debounceOrClick("Video Player") {
                playbackController.toggleCaptions()
            }
        }
        with(dataBinding.autoPlay) {
            debounceOrClick(
                "Video Player"
            ) {
                playbackController.toggleAutoPlay()
            }
        }
        with(dataBinding.cast) {
            debounceOrClick(
                "Video Player"
            ) {
                playbackController.showCastDevices()
            }
        }
        with(dataBinding.settings) {
            debounceOrClick(
                "Video Player"
            ) {
                playbackController.showSettings()
            }
        }
        with(dataBinding.sivCloseOption) {
            debounceOrClick(
                "Video Player",
                null,
                debouncer,
            ) {
                onBackPressedCallback()
            }
        }

        with(progressUpdater) {
            // Sets the number of steps in the progress bar from the view model's exercise count;
            // later updateProgress calls move within this range.
            activity.dataBinding.progressLayout.stepsProgress.steps = activity.viewModel.getExercisesCount()
        }

        dataBinding.playerLayout.countDown.callback = playerCountDownCallback

        dataBinding.fullscreenLayout.countDown.callback = fullscreenCountDownCallback

        // The fitness countdown is flagged as such and given its callback while its root is
        // stashed, so it is ready when startCountdowns runs all three timers.
        with(dataBinding.fitnessLayout) {
            countDown.fromFitness = true
            countDown.callback = fitnessCountDownCallback
            root.stashView()
        }

        dataBinding.videoView.videoControls = controls

        with(playbackController2) {
            // The current exercise is refreshed before the adapter is attached, so the list binds
            // with that state in place.
            refreshCurrentExercise()
            val playlist = activity.dataBinding.playlistLayout.playlist
            // This is the package's own VideoLayoutManager, which refuses horizontal scrolling,
            // not the unnamed.VideoLayoutManager held in the videoLayoutManager field.
            playlist.layoutManager =
                VideoLayoutManager(
                    playlist.context,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            // With clipChildren off, items may draw outside their bounds; with no item animator,
            // adapter changes apply without animation.
            playlist.clipChildren = false
            playlist.itemAnimator = null
            playlist.adapter = adapter
        }

        with(workoutController) {
            // Ordinals of NavigationSource: 0 tracks the fitness plan and the workout, 1 only the workout
            when (activity.viewModel.navigationSource.ordinal) {
                0 -> {
                    val model = activity.viewModel
                    // Tracking needs workout data with both a fitness plan and a date; if any is
                    // null, the workout starts from its first item instead.
                    if (model.workoutData != null &&
                        model.workoutData!!.fitnessPlan != null &&
                        model.workoutData!!.date != null
                    ) {
                        val fitnessId = model.workoutData!!.fitnessPlan!!.id
                        val workoutId = model.workoutData!!.id
                        ApiCallHandler.observe(
                            model.startTracking(fitnessId, workoutId, DateTime.now()),
                            activity.activity,
                        ) { response ->
                            onTrackingStarted(response)
                        }
                        // Returns from doOnCreated so the fallback start below is skipped;
                        // onTrackingStarted handles the response once it arrives.
                        return
                    }
                    Timber.w("Start From beginning")
                    activity.viewModel.startMediaWorkout()
                }
                1 -> {
                    // Music volume is set to 0.1 before tracking starts on this path.
                    activity.playlistManager.setVolume(0.1f)
                    val model = activity.viewModel
                    // This branch tracks by workout id alone, so only the workout data and its
                    // date must be non-null.
                    if (model.workoutData != null && model.workoutData!!.date != null) {
                        val workoutId = model.workoutData!!.id
                        ApiCallHandler.observe(
                            model.startTracking(workoutId, DateTime.now()),
                            activity.activity,
                        ) { response ->
                            onTrackingStarted(response)
                        }
                        return
                    }
                    Timber.w("Start From beginning")
                    activity.viewModel.startMediaWorkout()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    override val viewContainer: View
        get() = dataBinding.container

    override fun layoutToInflate(): Int = ResourceIds.activity_video

    override val viewModelClass: Class<*>
        get() = VideoViewModel::class.java

    /**
     * Reads the launch bundle. Workout data also starts the music, and missing or negative
     * ordinals fall back to defaults, as in the example below.
     */
    override fun initializesArguments(arguments: Bundle) {
        arguments.getBoolean("ALLOW_NAVIGATION")
        if (arguments.containsKey("WORKOUT_DATA")) {
            viewModel.workoutData = AndroidCompatUtils.getParcelableCompat(arguments, "WORKOUT_DATA", UserMeMyDayWorkoutModel::class.java)
            viewModel.workoutData?.playlist?.also { musicPlaylist ->
                val listener = playbackListener
                val tracks = listener.tracks
                // Songs without a file are skipped, but ids come from the position in the original
                // list: for songs [A, no file, C] the tracks get ids 0 and 2.
                musicPlaylist.songs?.forEachIndexed { index, musicSong ->
                    musicSong.song?.let { song ->
                        tracks.add(
                            AudioTrack2(
                                index.toLong(),
                                song.original,
                                musicSong.name ?: "",
                                musicPlaylist.name ?: "",
                                musicSong.artist ?: "",
                            ),
                        )
                    }
                }
                val host = listener.activity
                // Only a non-empty track list replaces the manager's items. The three calls after
                // this block run whenever the workout has a playlist, whether or not any track was
                // added.
                if (tracks.isNotEmpty()) {
                    val manager = host.playlistManager
                    manager.items = tracks
                    manager.setCurrentIndex(0)
                    host.playlistManager.setVolume(0.1f)
                }
                host.playlistManager.setCurrentIndex(0)
                host.playlistManager.startPlayback()
                host.playlistManager.setVolume(0.1f)
            }
        }
        if (arguments.containsKey("NAVIGATION_SOURCE")) {
            // Ordinals of 0 or more index NavigationSource; -1 and any other negative value fall
            // back to MY_DAY. An ordinal past the end of values() throws.
            val sourceOrdinal = arguments.getInt("NAVIGATION_SOURCE", -2)
            val source = when {
                sourceOrdinal >= 0 -> NavigationSource.values()[sourceOrdinal]
                else -> NavigationSource.MY_DAY
            }
            viewModel.navigationSource = source
        }

        // If NAVIGATED_FROM is missing, the default of -2 gives UNKNOWN. A value of 3 picks
        // WorkoutCategory.values()[3], and a value past the last constant throws.
        val categoryOrdinal = arguments.getInt("NAVIGATED_FROM", -2)
        val category = when {
            categoryOrdinal >= 0 -> WorkoutCategory.values()[categoryOrdinal]
            else -> WorkoutCategory.UNKNOWN
        }
        navigatedFrom = category
    }

    override fun insetRules(
        v: View,
        insets: gz6,
    ) {
        // Uses the system bar insets: the top inset pushes the close button down, and the bottom
        // inset pads the controls sheet and raises its peek height.
        val statusBarSize =
            insets.getInsets(WindowInsetsCompat.Type.systemBars())

        with(dataBinding.sivCloseOption) {
            with(layoutParams as ConstraintLayout.LayoutParams) {
                // Example: a top inset of 24 and 20.dpInPx of 40.0 give a top margin of 64.
                topMargin =
                    statusBarSize.top +
                            20.dpInPx(activity).toInt()
            }
        }
        dataBinding.bsControlsSheet.run {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                statusBarSize.bottom,
            )
        }
        // The peek height includes the bottom inset, so the sheet keeps a visible strip of
        // 98.dpInPx above the system bar; the padding above keeps its content off that bar.
        bottomSheetBehavior.peekHeight =
            98.dpInPx(activity).toInt() + statusBarSize.bottom
    }

    override fun onBackPressed() = onBackPressedCallback.invoke()

    /**
     * Unregisters the orientation content observer and releases the video player before the base
     * class tears down.
     */
    override fun onDestroy() {
        with(deviceOrientation) {
            activity.contentResolver.unregisterContentObserver(
                OrientationManager.contentObserver,
            )
        }
        playbackController.player.release()
        super.onDestroy()
    }

    override fun onDialogResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent,
    ) {
        // Only resultCode selects the branch, matched against DialogResultCode and
        // ResumeDialogResult codes; a code that matches none of them does nothing.
        when (resultCode) {
            DialogResultCode.EXIT.code -> {
                playlistManager.stop()
                finish()
            }
            DialogResultCode.MARK_AS_COMPLETE.code -> {
                viewModel.workoutData?.also { workoutData ->
                    val fitnessId = workoutData.fitnessPlan?.id ?: -1L
                    // navigatedFrom is the receiver here, so topic and feature are read from that
                    // WorkoutCategory for the sheet's analytics arguments.
                    with(
                        navigatedFrom,
                    ) {
                        val sheet = WorkoutCompleteBottomSheet()
                        sheet.arguments = Bundle().apply {
                            putParcelable("WORKOUT_DATA", workoutData)
                            putLong("FITNESS_ID", fitnessId)
                            putString("ANALYTICS_TOPIC", topic)
                            putString("ANALYTICS_FEATURE", feature)
                        }
                        sheet.showForResult(
                            activity,
                            8781,
                        )
                    }
                }
            }
            DialogResultCode.KEEP_EXERCISING.code -> {
                // Playback resumes only when the user is not seeking. The music is toggled only
                // when neither it nor the video is playing, so playPause here can only start it.
                if (!playbackController.isSeeking) {
                    playbackController.applyMediaState(MediaState.PLAYING)
                    if (!playlistManager.isPlaying() && !playbackController.player.isPlaying) {
                        playlistManager.playPause()
                    }
                }
            }
            ResumeDialogResult.RESUME.code -> {
                // The view model moves its starting point first, so the tracking mark, the note
                // and the progress below all use the new current index.
                viewModel.advanceToNewStartingPoint()
                playbackController2.markPreviousTracked(viewModel.currentIndex)
                playbackController2.updateExerciseNote(null, true)
                with(progressUpdater) {
                    updateProgress(
                        viewModel.getCurrentExerciseIndex(),
                        false,
                    )
                }
            }
            ResumeDialogResult.START_FROM_BEGINNING.code -> {
                viewModel.startMediaWorkout()
                playbackController2.updateExerciseNote(null, true)
                // Restarting resets the progress bar to step 1.
                progressUpdater.updateProgress(
                    1,
                    false,
                )
            }
        }
    }

    /**
     * Pauses the video, stops orientation updates and detaches the music listener before pausing
     * the music, so the listener does not receive that pause. onResume reverses each step.
     */
    override fun onPause() {
        super.onPause()
        playbackController.applyMediaState(
            MediaState.PAUSED,
        )
        deviceOrientation.setListeningEnabled(
            false,
        )
        with(playbackListener) {
            activity.playlistManager.removeListener(this)
            if (activity.playlistManager.isPlaying()) {
                activity.playlistManager.playPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        deviceOrientation.setListeningEnabled(true)
        with(playbackListener) {
            activity.playlistManager.addListener(this)
            // The music is toggled only when it is not already playing, so resuming never pauses
            // it.
            if (!activity.playlistManager.isPlaying()) {
                activity.playlistManager.playPause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        playbackController.applyMediaState(
            MediaState.STOPPED,
        )
    }

    /**
     * true means the countdown ran out. An exercise marks the player and fitness countdowns
     * COMPLETE and moves to the next exercise, updating progress in its callback; any other item
     * lowers the current item and updates progress at once. false hands off to
     * onExerciseCompleted(true).
     */
    fun onTimerFinished(finished: Boolean) =
        when (finished) {
            true -> {
                playbackController.run {
                    activity.run {
                        controls.show()
                        if (viewModel.isExercise()) {
                            val state = ValmedexPlayerCountDown.CountDownState.COMPLETE
                            dataBinding.playerLayout.countDown.state = state
                            dataBinding.fitnessLayout.countDown.state = state
                            workoutController.continueToNextExercise(
                                false,
                            ) {
                                progressUpdater.updateProgress(
                                    viewModel.getCurrentExerciseIndex(),
                                    true,
                                )
                            }
                        } else {
                            viewModel.lowerCurrentItem()
                            progressUpdater.updateProgress(
                                viewModel.getCurrentExerciseIndex(),
                                true,
                            )
                        }
                    }

                    // Runs in both true cases, after the exercise or item change has been
                    // requested.
                    updateControls()
                }
            }
            else -> playbackController.onExerciseCompleted(true)
        }

    fun setShowLoadingIndicator(
        showLoadingIndicator: Boolean,
    ) = dataBinding.loadingIndicator.showCondition(showLoadingIndicator, false)

    /**
     * Applies the same audio state to the video player and the music playlist, so both are muted
     * or unmuted together.
     */
    fun setSoundEnabled(enabled: Boolean) =
        when (enabled) {
            false -> {
                playbackController.applyAudioState(AudioState.MUTE)
                playlistManager.applyAudioState(AudioState.MUTE)
            }
            else -> {
                playbackController.applyAudioState(AudioState.UNMUTE)
                playlistManager.applyAudioState(AudioState.UNMUTE)
            }
        }

    fun setFullscreen(fullscreen: Boolean) {
        this.fullscreen = fullscreen
        with(dataBinding.container) {
            when (fullscreen) {
                true -> hideSystemUI(this@VideoActivity, this)
                else -> showSystemUI(this@VideoActivity, this)
            }
        }
        // The fullscreen overlay is shown only when fullscreen is on and no seek is running:
        // entering fullscreen while seeking keeps the overlay hidden.
        dataBinding.fullscreenLayout.fullscreenContainer.showCondition(fullscreen && !playbackController.isSeeking)
    }

    /**
     * Starts the player, fullscreen and fitness countdowns with the same rest label and length.
     * countDownParam is in seconds, so 30 gives 30000 ms.
     */
    fun startCountdowns() {
        dataBinding.playerLayout.countDown.startTimer(
            getString(StringResources.media_player_countdown_rest_label),
            viewModel.countDownParam * 1000L,
        )
        // Only in fullscreen does the overlay get its translucent background, and controls are
        // blocked from showing while the rest counts down.
        if (fullscreen) {
            dataBinding.fullscreenLayout.fullscreenContainer.setBackgroundColor(
                ColorResources.background02_alpha60.getColor(activity),
            )
            controls.canDisplayControls = false
        }
        // The counter is centred before the fullscreen and fitness timers start.
        playbackController.updateCounterConstraints(CounterPosition.CENTER)

        with(dataBinding.fullscreenLayout.countDown) {
            startTimer(
                getString(
                    StringResources.media_player_countdown_rest_label,
                ),
                viewModel.countDownParam * 1000L,
            )
        }
        with(dataBinding.fitnessLayout.countDown) {
            startTimer(
                getString(
                    StringResources.media_player_countdown_rest_label,
                ),
                viewModel.countDownParam * 1000L,
            )
        }
    }

    /**
     * The workout playlist, scrolled to an exercise by its number (ActivityCtaHandler).
     */
    fun exercisePager(): VideoPlaybackController = playbackController2

    /**
     * Refreshes the current exercise's labels (ActivityCtaHandler).
     */
    fun videoController(): VideoPlaybackController = playbackController2

    companion object {
        const val NO_REQUEST: Int = 0
    }
}
