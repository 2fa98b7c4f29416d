package unnamed

import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity
import com.valmedex.support.helper.extensions.android.start

/** The breathing category screen names its list holder this way. */
typealias BrowseBreathingCategoryBehavior = BreathingCategoryVmHolder

/**
 * The breathing category screen's list: the paged exercises adapter, built on first use, and what
 * a click on its rows does.
 */
class BreathingCategoryVmHolder(@JvmField val activity: BreathingCategoryActivity) {
    @JvmField
    val loader: Lazy<BreathingExerciseAdapter> = lazy {
        BreathingExerciseAdapter(
            activity.dataBinding.rvExploreCategoryItems,
            { _, _, item, type -> onSelection(item, type) }
        )
    }

    val breathingAdapter: Lazy<BreathingExerciseAdapter> get() = loader

    /** FAV toggles the exercise's bookmark and reloads the list; CARD opens the exercise. */
    fun onSelection(item: Any?, type: Any?) {
        val model = (item as? BreathingExerciseCard)?.exercise ?: return
        when (type) {
            ClickType.FAV -> {
                val bookmarked = model.isBookmarked ?: return
                ApiCallHandler.handle(
                    if (bookmarked) activity.viewModel.deleteBookmarkBreathingExercise(model.id)
                    else activity.viewModel.bookmarkBreathingExercise(model.id),
                    activity
                ) { result ->
                    if (!result.status.isLoading) {
                        if (result.status.isSuccess) activity.reloadData()
                        else activity.showSnackBar(activity.processRemoteError(result.status.payload))
                    }
                }
            }
            ClickType.CARD -> activity.callManager.openMentalExerciseStartActivity(
                activity,
                exerciseId = model.id,
                type = ExerciseType.BREATHING,
                navigatedFrom = ExerciseSource.BREATHING
            ).start(activity)
        }
    }
}
