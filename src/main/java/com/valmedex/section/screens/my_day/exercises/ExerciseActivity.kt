/*
 * Shows one exercise variation. Launch arguments supply the exercise and where the user came from,
 * and each resume fills the binding with video, cover image, name and instruction lines. The
 * header video plays muted, looped and without controls, and this activity listens for its prepare
 * and completion events. ExerciseScreenState's page-change helper is attached to the view pager in
 * onResume and removed in onPause. The toolbar home item fills and logs an analytics bundle before
 * passing the press to the back dispatcher; the bundle's feature value depends on navigatedFrom
 * and hasExploreWorkoutData.
 */
package com.valmedex.section.screens.my_day.exercises

import androidx.media3.common.Player
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.devbrackets.android.exomedia.listener.OnCompletionListener
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsViewModel
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeBold
import timber.log.Timber
import unnamed.AnalyticsParameter
import unnamed.ArchivoFontIds
import unnamed.ColorResources
import unnamed.ContentDetailBinding
import unnamed.DrawableResourceIds
import unnamed.ExerciseDataProvider
import unnamed.ExerciseScreenState
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.VideoSizeMode
import unnamed.WorkoutCategory
import unnamed.AndroidCompatUtils

class ExerciseActivity :
    BaseActivity<ContentDetailBinding, WorkoutsViewModel>(),
    OnPreparedListener,
    OnCompletionListener {

    /**
     * Lazily resolves to this instance. It serves as the Context for dpInPx and fetchVideo.
     */
    private val activity by lazy {
        this
    }
    /**
     * Its activity gives access to the view pager, and its helper is the callback attached in
     * onResume.
     */
    private val pageChange by lazy {
        ExerciseScreenState(this)
    }
    /**
     * The click event is written into the bundle of this tracker's activity, not into a bundle of
     * its own.
     */
    private val analyticsTracker by lazy {
        ExerciseDataProvider(this)
    }
    /**
     * Stays UNKNOWN unless initializesArguments reads a non-negative id.
     */
    var navigatedFrom: WorkoutCategory = WorkoutCategory.UNKNOWN
    var exerciseVariation: WorkoutExerciseVariation? = null
    var hasExploreWorkoutData = false

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var bundle: Bundle

    override val viewModelClass: Class<WorkoutsViewModel>
        get() = WorkoutsViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.activity_myday_exercise

    override val viewContainer: View get() = dataBinding.container

    override fun initializesArguments(arguments: Bundle) {
        // The variation is set only when the key is present. Otherwise it stays null and onResume
        // fills none of the exercise views.
        if (arguments.containsKey("EXERCISE_DATA")) {
            exerciseVariation =
                AndroidCompatUtils.getParcelableCompat(arguments, "EXERCISE_DATA", WorkoutExerciseVariation::class.java)
        }
        // getBoolean returns false when the key is absent.
        hasExploreWorkoutData = arguments.getBoolean("HAS_EXPLORE_WORKOUT_DATA")
        // -2 is the default when the key is missing. Any negative id maps to UNKNOWN, and a
        // non-negative id indexes values(). For example, 0 picks the first WorkoutCategory, while
        // an id at or beyond the number of constants throws ArrayIndexOutOfBoundsException.
        val navigatedFromId = arguments.getInt("NAVIGATED_FROM", -2)
        navigatedFrom =
            when {
                navigatedFromId >= 0 -> WorkoutCategory.values()[navigatedFromId]

                else -> WorkoutCategory.UNKNOWN
            }
    }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setTitle(StringResources.dashboard_exercise_fragment)
    }

    override fun insetRules(
        v: View,
        insets: WindowInsetsCompat,
    ) {
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val topValue = systemBarsInsets.top
        // The bottom padding adds 10dp to the navigation-bar inset. For example, a 48px inset at
        // density 3 gives 48 + 30 = 78px.
        val bottomValue = systemBarsInsets.bottom + 10.dpInPx(activity).toInt()

        with(dataBinding.container) {
            // Left and right padding are kept as they are. Top and bottom are replaced each time,
            // so repeated inset dispatches do not accumulate.
            setPadding(
                paddingLeft,
                topValue,
                paddingRight,
                bottomValue,
            )
        }
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled. Any other id throws UnsupportedOperationException before
        // the back dispatch runs.
        when (item.itemId) {
            android.R.id.home -> {
                val elementLabel = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value
                val elementAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
                val screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
                val topic = ScreenArea.FEATURE_TOPIC_EXERCISE.value
                val trackedActivity = analyticsTracker.activity
                // The bundle is cleared first so that keys left from an earlier event do not leak
                // into this one.
                with(trackedActivity.bundle) {
                    clear()
                    putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
                    putString(
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    )
                    putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
                    putString(AnalyticsParameter.PARAMETER_USER_ID.value, trackedActivity.viewModel.getGtmUserId())
                    putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                    putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
                    // COMMUNITY maps to the community feature. MOVE, WORKOUTS and
                    // WORKOUTS_CATEGORY map to explore. PROGRAM_DETAIL and CHALLENGE_DETAIL map to
                    // explore only when hasExploreWorkoutData is true, otherwise to my day. Every
                    // other category, UNKNOWN included, maps to my day. For example,
                    // CHALLENGE_DETAIL with the flag false yields FEATURE_MY_DAY.
                    putString(
                        AnalyticsParameter.PARAMETER_FEATURE.value,
                        when (trackedActivity.navigatedFrom) {
                            WorkoutCategory.COMMUNITY -> ScreenArea.FEATURE_COMMUNITY.value

                            WorkoutCategory.MOVE,
                            WorkoutCategory.WORKOUTS,
                            WorkoutCategory.WORKOUTS_CATEGORY,
                            -> ScreenArea.FEATURE_EXPLORE.value

                            WorkoutCategory.PROGRAM_DETAIL,
                            WorkoutCategory.CHALLENGE_DETAIL,
                            ->
                                if (trackedActivity.hasExploreWorkoutData) {
                                    ScreenArea.FEATURE_EXPLORE.value
                                } else {
                                    ScreenArea.FEATURE_MY_DAY.value
                                }

                            else -> ScreenArea.FEATURE_MY_DAY.value
                        },
                    )
                    val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
                    // Debug log of the event name and the full bundle contents, written before the
                    // event is sent.
                    Timber.d("Logged event ${event.value}\n with data: $this")
                    trackedActivity.analytics.logEvent(event.value, this)
                }
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        // After logging, the press goes to the back dispatcher, which lets any registered back
        // callbacks handle it.
        onBackPressedDispatcher.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // This must stay paired with the enable call in onResume so the callback is only active
        // while the screen is in the foreground.
        pageChange.activity.dataBinding.viewPager.disableOnPageChangeCallback()
    }

    override fun onResume() {
        super.onResume()
        pageChange.activity.dataBinding.viewPager.enableOnPageChangeCallback(pageChange.helper)
        with(dataBinding) {
            exerciseVariation?.let {
                with(it) {
                    // If there is no media, header video or fetched URL, the video setup is
                    // skipped and the flipper keeps its current child.
                    exerciseMedia?.headerVideo?.fetchVideo(activity)?.let { video ->
                        viewFlipper.displayedChild =
                            when (VideoSizeMode.WRAP_CONTENT) {
                                VideoSizeMode.MATCH_PARENT -> 0
                                VideoSizeMode.WRAP_CONTENT -> 1
                                VideoSizeMode.UNKNOWN -> 2
                            }

                        // Removing the controls, looping one item and zeroing the volume make the
                        // video a silent background loop. onCompletion also restarts playback.
                        videoView.videoControls = null
                        videoView.setOnPreparedListener(this@ExerciseActivity)
                        videoView.setOnCompletionListener(this@ExerciseActivity)
                        videoView.setRepeatMode(Player.REPEAT_MODE_ONE)
                        videoView.volume = 0.0F
                        videoView.setMedia(Uri.parse(video))
                    }

                    // The possibly null picture is passed along with a placeholder drawable for
                    // the empty case.
                    sivExerciseCover.loadImage(
                        resource = exerciseMedia?.headerImage?.fetchPicture(sivExerciseCover.context),
                        placeholder = DrawableResourceIds.img_highlight_empty_state,
                    )
                    descriptionText.text = exerciseName
                    // The first format argument is the repetitions text when present, otherwise
                    // the execution time; the second is the sets text.
                    subtitleText.text =
                        getString(StringResources.workout_exercise_sets_reps_info).format(
                            exerciseRepetitionsHuman ?: exerciseExecutionTimeHuman,
                            exerciseSetsHuman
                        )
                    // Makes the " • " separator bold in the given font and color.
                    subtitleText.makeBold(
                        font = ArchivoFontIds.archivo_bold,
                        color = ColorResources.widgetbg05,
                        links = arrayOf(" • "),
                    )

                    // The tempo text is written only when a tempo exists. The visibility check
                    // below uses the same condition.
                    if (exerciseTempo != null) {
                        tvExerciseInstructionTempo.text =
                            "${getString(StringResources.workout_exercise_tempo_label)} $exerciseTempo"
                        tvExerciseInstructionTempo.makeBold(
                            font = ArchivoFontIds.archivo_bold,
                            color = ColorResources.background01,
                            links = arrayOf(getString(StringResources.workout_exercise_tempo_label)),
                        )
                    }
                    tvExerciseInstructionTempo.showCondition(exerciseTempo != null)

                    authorText.text =
                        "${getString(StringResources.workout_exercise_rest_label)} $exerciseBetweenSetsRestTimeHuman"
                    authorText.makeBold(
                        font = ArchivoFontIds.archivo_bold,
                        color = ColorResources.background01,
                        links = arrayOf(getString(StringResources.workout_exercise_rest_label)),
                    )
                    // When exerciseEquipment is null the text ends in "null", but the visibility
                    // check below hides the view in that case.
                    tvExerciseInstructionEquipment.text =
                        "${getString(StringResources.workout_exercise_equipment_label)} ${exerciseEquipment?.equipmentName}"
                    tvExerciseInstructionEquipment.makeBold(
                        font = ArchivoFontIds.archivo_bold,
                        color = ColorResources.background01,
                        links = arrayOf(getString(StringResources.workout_exercise_equipment_label)),
                    )
                    tvExerciseInstructionEquipment.showCondition(this.exerciseEquipment != null)
                    titleText.text = exerciseDescription
                }
            }
        }
    }

    /**
     * No action is taken when the video is prepared.
     */
    override fun onPrepared() {
    }

    /**
     * Delegates to videoView.restart().
     */
    override fun onCompletion() {
        with(dataBinding) {
            videoView.restart()
        }
    }
}
