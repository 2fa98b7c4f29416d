/*
 * Plays the audio track of one mental exercise. initializesArguments reads exercise, planId,
 * planName and navigatedFrom. doOnCreated then fills the cover, title and author, wires the four
 * control buttons to MentalAudiobookBindings, and enables the controls only when an audio track
 * exists. When that track has an original URL, it becomes the single entry of playlist 1 in the
 * injected PlaylistManager and playback starts. onResume registers the playback and seek listeners
 * as weak references and replays the current state to them; onPause pauses playback and removes
 * them. A dialog result either stops playback and finishes, opens a completion dialog whose 4562
 * result stops playback and finishes, or resumes paused playback.
 */
package com.valmedex.section.screens.my_day.mental_balance.exercises

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as gz6
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.ActivityMentalAudiobookBinding
import unnamed.AndroidCompatUtils
import unnamed.AudioTrack2
import unnamed.AudiobookControlAction
import unnamed.AudiobookSeekListener
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DialogResultCode
import unnamed.DialogResultListener
import unnamed.DrawableResourceIds
import unnamed.ConfigValueProvider
import unnamed.ExerciseSource
import unnamed.MentalAudiobookBindings
import unnamed.MentalAudiobookNavigator
import unnamed.MentalAudiobookPlaybackListener
import unnamed.PlaybackState2
import unnamed.PlaylistManager
import unnamed.ResourceIds
import unnamed.ResultListener
import unnamed.StringResources

class MentalAudiobookActivity :
    BaseActivity<ActivityMentalAudiobookBinding, MentalBalanceViewModel>(),
    ResultListener<Pair<Int, Boolean?>>, DialogResultListener {

    val self by lazy {
        this
    }

    /**
     * The control actions, the back listener and onResult all go through this one instance.
     */
    private val handler by lazy {
        MentalAudiobookBindings(this)
    }

    private val exerciseTracker by lazy {
        MentalAudiobookNavigator(this)
    }

    /**
     * Lazy, so the same listener instance is registered in onResume and removed in onPause.
     */
    val playlistListener by lazy {
        MentalAudiobookPlaybackListener(this)
    }

    val seekListener by lazy {
        AudiobookSeekListener(this)
    }

    /**
     * Each getter wraps the already-created instance in a new Lazy, so reading it forces the
     * underlying lazy property.
     */
    val handlerLazy: Lazy<MentalAudiobookBindings> get() = lazyOf(handler)
    val exerciseTrackerLazy: Lazy<MentalAudiobookNavigator> get() = lazyOf(exerciseTracker)
    val playlistListenerLazy: Lazy<MentalAudiobookPlaybackListener> get() = lazyOf(playlistListener)

    var exercise: MentalExerciseModel? = null

    /**
     * -1 means no plan id was passed; the value is set only when the argument key is present.
     */
    var planId: Long = -1

    var planName: String? = null

    var navigatedFrom: ExerciseSource = ExerciseSource.UNKNOWN

    var savedBundle: Bundle? = null

    /** Set empty on every injection (MentalAudiobookMembersInjector). */
    @JvmField
    var extras: Bundle = Bundle()

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var playlistManager: PlaylistManager

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_mental_audiobook
    }

    override val viewModelClass: Class<MentalBalanceViewModel>
        get() = MentalBalanceViewModel::class.java

    fun showLoading(show: Boolean) {
        dataBinding.loadingIndicator.showCondition(show, false)
    }

    override fun doOnCreated() {
        // When exercise is null, none of the exercise UI or playback below is set up; only the
        // seek listener and tracking fields are set.
        val host = handler.activity
        val exercise = host.exercise
        if (exercise != null) {
            val binding = host.dataBinding
            binding.ivCoverImage.loadImage(
                exercise.image?.fetchPicture(host.self),
                DrawableResourceIds.img_header_background_empty_state
            )
            binding.tvExerciseName.text = exercise.exerciseName
            val authorName = exercise.authorName
            // The author text falls back to "-", but the line is hidden anyway when authorName is
            // null.
            binding.tvAuthorInfo.text = host.getString(StringResources.workout_author_info, authorName ?: "-")
            binding.tvAuthorInfo.showCondition(exercise.authorName != null)

            // Each control passes its own code, 0 to 3, to AudiobookControlAction together with
            // the shared handler.
            binding.playButton.debounceOrClick("Mental Audiobook", action = AudiobookControlAction(handler, 0))
            binding.rewindButton.debounceOrClick("Mental Audiobook", action = AudiobookControlAction(handler, 1))
            binding.forwardButton.debounceOrClick("Mental Audiobook", action = AudiobookControlAction(handler, 2))
            binding.sivCloseOption.debounceOrClick("Mental Audiobook", action = AudiobookControlAction(handler, 3))

            // Controls are only usable when the exercise has an audio track
            val audioMissing = exercise.audio == null
            if (audioMissing) {
                binding.seekBar.disable(0.4f)
                binding.playButton.disable(0.4f)
                binding.rewindButton.disable(0.4f)
                binding.forwardButton.disable(0.4f)
            } else {
                binding.seekBar.enable()
                binding.playButton.enable()
                binding.rewindButton.enable()
                binding.forwardButton.enable()
            }
            // The empty-audio view is shown exactly when the controls above are disabled.
            binding.emptyAudioState.root.showCondition(audioMissing)

            val audio = exercise.audio
            if (audio != null) {
                val listener = host.playlistListener
                val audioOriginal = audio.audioOriginal
                // If there is audio but audioOriginal is null, the controls stay enabled yet no
                // track is queued.
                if (audioOriginal != null) {
                    val owner = listener.activity
                    val exerciseName = owner.exercise?.exerciseName ?: ""
                    listener.tracks = mutableListOf(AudioTrack2(1L, audioOriginal, exerciseName))
                    // If playlist 1 is already loaded, playback restarts from position 0 only when
                    // the current position is not 0. At position 0 the player is left as it is.
                    if (owner.playlistManager.playlistId == 1L) {
                        if (owner.playlistManager.currentPosition != 0) {
                            owner.playlistManager.selectPosition(0)
                            owner.playlistManager.play()
                        }
                    } else {
                        // tracks was just given one entry, so this branch always runs. It replaces
                        // the items, selects position 0, and sets the id to -1 and then to 1.
                        if (listener.tracks.isNotEmpty()) {
                            val manager = owner.playlistManager
                            manager.items = listener.tracks
                            manager.selectPosition(0)
                            manager.playlistId = -1L
                            owner.playlistManager.playlistId = 1L
                        }
                        // Position 0 is selected again after the swap, and then play starts.
                        owner.playlistManager.selectPosition(0)
                        owner.playlistManager.play()
                    }
                }
            }
        }

        val seek = seekListener
        // The seek bar listener is attached whether or not an exercise is present.
        seek.activity.dataBinding.seekBar.setOnSeekBarChangeListener(seek)

        val trackingViewModel = viewModel
        // The failed flag is reset and the start time stamped before startExercise, which runs
        // only when an exercise exists.
        trackingViewModel.startTrackingAttemptFailed = false
        trackingViewModel.startTrackingDate = DateTime.now()
        this.exercise?.let {
            exerciseTracker.startExercise(it.id, it.activityCheckInId, it.activityType)
        }
    }

    override val viewContainer: View get() {
        return dataBinding.container
    }

    override fun initializesArguments(arguments: Bundle) {
        // The exercise is read only when its key exists, so a missing key keeps any earlier value.
        if (arguments.containsKey("MENTAL_EXERCISE")){
            exercise = AndroidCompatUtils.getParcelableCompat(arguments, "MENTAL_EXERCISE", MentalExerciseModel::class.java)
        }

        if (arguments.containsKey("MENTAL_EXERCISE_PLAN_ID")){
            planId = arguments.getLong("MENTAL_EXERCISE_PLAN_ID", -1)
        }

        // planName is overwritten on every call and becomes null when the key is absent.
        planName = arguments.getString("MENTAL_EXERCISE_PLAN_NAME", null)

        // -2 when absent, -1 when explicitly unset
        val navigatedFromIndex = arguments.getInt("NAVIGATED_FROM", -2)
        // Example: an index of 2 selects ExerciseSource.values()[2]. Any negative value other than
        // -1 gives UNKNOWN. -1 gives null and leaves navigatedFrom unchanged. An index at or
        // beyond the enum size throws ArrayIndexOutOfBoundsException.
        val source = if (navigatedFromIndex >= 0) ExerciseSource.values()[navigatedFromIndex]
        else if (navigatedFromIndex != -1) ExerciseSource.UNKNOWN
        else null
        navigatedFrom = source ?: navigatedFrom
    }

    override fun onBackPressed() {
        // Back is handed to the handler's listener instead of finishing here.
        handler.backClickListener.invoke()
    }

    override fun onDestroy() {
        // The players are released before super.onDestroy runs.
        playlistManager.releasePlayers()
        super.onDestroy()
    }

    override fun onResult(result: Pair<Int, Boolean?>) {
        // A null Boolean result is ignored whatever the code. Only 4562, the request code passed
        // to showForResult below, stops playback and finishes.
        result.second?.let {
            val resultCode = result.first
            if (resultCode == 4562) {
                val host = handler.activity
                host.playlistManager.stop()
                host.finish()
            }
        }
    }

    override fun insetRules(v: View, insets: gz6) {
        // The close button's top margin is the status-bar inset plus 20dp converted by dpInPx; for
        // example, a 24px inset with 20dp as 40px gives 64px. The controls sheet takes only the
        // bottom inset as its bottom padding.
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        (dataBinding.sivCloseOption.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            systemBarsInsets.top + 20.dpInPx(self).toInt()

        dataBinding.bsControlsSheet.setPadding(
            dataBinding.bsControlsSheet.paddingLeft,
            dataBinding.bsControlsSheet.paddingTop,
            dataBinding.bsControlsSheet.paddingRight,
            systemBarsInsets.bottom
        )
    }

    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        // EXIT stops playback and closes. MARK_AS_COMPLETE opens the ConfigValueProvider dialog,
        // whose result comes back through onResult. KEEP_EXERCISING may resume playback.
        if (resultCode == DialogResultCode.EXIT.code) {
            playlistManager.stop()
            finish()
        } else if (resultCode == DialogResultCode.MARK_AS_COMPLETE.code) {
            exercise?.let {
                val source = navigatedFrom
                ConfigValueProvider.newInstance(
                    it,
                    it.activityType,
                    source.topic,
                    source.feature,
                    planId,
                    planName
                ).showForResult(self, 4562)
            }
        } else if (resultCode == DialogResultCode.KEEP_EXERCISING.code) {
            val playlistManager = playlistManager
            // Playback resumes only when it is not playing and the state is not STOPPED. A missing
            // media player counts as STOPPED, so nothing happens in that case.
            if (!playlistManager.isPlaying() && (playlistManager.mediaPlayer?.playbackState
                    ?: PlaybackState2.STOPPED) != PlaybackState2.STOPPED
            ) {
                playlistManager.playPause()
            }
        }
    }

    override fun onPause() {
        val listener = playlistListener
        val owner = listener.activity
        val manager = owner.playlistManager
        // Playback is paused before the listener is unregistered, so the track keeps its position
        // for onResume.
        if (manager.isPlaying()) {
            manager.playPause()
        }
        manager.unregisterPlaylistListener(listener)

        // Drop the seek listener and any cleared references
        val progressListener = owner.seekListener
        // The lock guards progressListeners while iterating. An entry is removed if its referent
        // was collected or is this seek listener; all other entries are kept.
        val lock = manager.progressListenersLock
        lock.lock()
        val iterator = manager.progressListeners.iterator()
        while (iterator.hasNext()) {
            val registered = iterator.next().get()
            if (registered != null && registered != progressListener) {
                continue
            }
            iterator.remove()
        }
        lock.unlock()
        super.onPause()
    }

    override fun onResume() {
        val listener = playlistListener
        val owner = listener.activity
        val manager = owner.playlistManager

        val playlistLock = manager.playlistListenersLock
        playlistLock.lock()
        // Both listeners are added as weak references while holding their lists' locks. onPause
        // later removes the progress entry directly and the playlist one through
        // unregisterPlaylistListener.
        manager.playlistListeners.add(WeakReference(listener))
        playlistLock.unlock()

        val progressListener = owner.seekListener
        val progressLock = manager.progressListenersLock
        progressLock.lock()
        manager.progressListeners.add(WeakReference(progressListener))
        progressLock.unlock()

        // The state is replayed to the listener only when the player is not stopped, so a new or
        // stopped player leaves the UI as doOnCreated set it.
        val state = owner.playlistManager.mediaPlayer?.playbackState ?: PlaybackState2.STOPPED
        if (state != PlaybackState2.STOPPED) {
            listener.onPlaybackStateChanged(
                owner.playlistManager.mediaPlayer?.playbackState ?: PlaybackState2.STOPPED
            )
        }

        // The current progress is pushed to the seek listener only when the media player reports
        // one.
        val progress = owner.playlistManager.mediaPlayer?.mediaProgress
        if (progress != null) {
            owner.seekListener.onProgressUpdated(progress)
        }
        super.onResume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
