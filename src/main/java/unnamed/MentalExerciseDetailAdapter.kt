package unnamed

import android.os.Bundle
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.extensions.android.start

/**
 * Acts on the detail screen's buttons, told apart by the clicked view id: back closes the screen,
 * save adds or removes the bookmark, start opens the player and mark opens the track sheet.
 */
class MentalExerciseDetailAdapter(val activity: MentalExerciseDetailActivity) {

    /** Bookmark state shown by the save button. */
    @set:JvmName("assignBookmarked")
    var bookmarked = false

    fun setBookmarked(value: Boolean) {
        bookmarked = value
        activity.dataBinding.btnSaveOption.setImageResource(
            if (value) DrawableResourceIds.ic_favorite_enabled else DrawableResourceIds.ic_favorite
        )
    }

    fun onAction(viewId: Int) {
        val binding = activity.dataBinding
        when (viewId) {
            binding.btnBackOption.id -> {
                activity.tracker.trackElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                activity.finish()
            }
            binding.btnSaveOption.id -> toggleBookmark()
            binding.btnStartMentalExerciseOption.id -> startExercise()
            binding.btnMarkMentalExerciseOption.id -> activity.exercise?.let { exercise ->
                ConfigValueProvider.newInstance(
                    exercise,
                    exercise.activityType,
                    activity.navigatedFrom.topic,
                    activity.navigatedFrom.feature
                ).showForResult(activity, 4562)
            }
        }
    }

    /**
     * A saved exercise is removed and an unsaved one added. ExerciseBookmarkObserver reads indexes
     * 0, 1 and 4 as an add and the others as a delete.
     */
    private fun toggleBookmark() {
        val exercise = activity.exercise ?: return
        val viewModel = activity.viewModel
        val (call, index) = when (exercise.activityType) {
            ExerciseType.BREATHING -> if (bookmarked) viewModel.deleteBookmarkBreathingExercise(exercise.id) to 2
                else viewModel.bookmarkBreathingExercise(exercise.id) to 0
            ExerciseType.MEDITATION -> if (bookmarked) viewModel.deleteBookmarkMeditationExercise(exercise.id) to 3
                else viewModel.bookmarkMeditationExercise(exercise.id) to 1
            ExerciseType.AUDIOBOOK -> if (bookmarked) viewModel.deleteBookmarkAudiobookExercise(exercise.id) to 5
                else viewModel.bookmarkAudiobookExercise(exercise.id) to 4
            ExerciseType.ARTICLE -> return
        }
        ApiCallHandler.observe(call, activity, ExerciseBookmarkObserver(activity, exercise.exerciseName ?: "-", index))
    }

    /** Audiobooks open the audio player, every other type the exercise player. */
    private fun startExercise() {
        val exercise = activity.exercise ?: return
        val callManager = activity.callManager ?: return
        val bundle = Bundle().apply {
            putParcelable("MENTAL_EXERCISE", exercise)
            putLong("MENTAL_EXERCISE_PLAN_ID", activity.planId)
            putString("MENTAL_EXERCISE_PLAN_NAME", activity.planName)
            putEnum("NAVIGATED_FROM", activity.navigatedFrom)
        }
        val intent = if (exercise.activityType == ExerciseType.AUDIOBOOK) {
            callManager.openMentalAudiobookActivity(activity, bundle)
        } else {
            callManager.openMentalExerciseActivity(activity, bundle)
        }
        intent.start(activity)
    }
}
