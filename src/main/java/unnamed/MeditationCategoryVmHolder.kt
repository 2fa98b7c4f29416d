package unnamed

import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * The meditation category screen's list: the paged exercises adapter, built on first use, and what
 * a click on its rows does. Bookmark answers go to BookmarkResultObserver6.
 */
class MeditationCategoryVmHolder(@JvmField val activity: MeditationCategoryActivity) {
    @JvmField
    val loader: Lazy<ExploreMeditationExerciseAdapter> = lazy {
        ExploreMeditationExerciseAdapter(
            activity.dataBinding.rvExploreCategoryItems,
            { _, _, item, type -> onSelection(item, type) },
            ErrorViews(16)
        )
    }

    val adapter: Lazy<ExploreMeditationExerciseAdapter> get() = loader

    /** FAV toggles the exercise's bookmark and reloads the list; CARD opens the exercise. */
    fun onSelection(item: Any?, type: Any?) {
        val model = item as? ExploreMeditationExerciseModel ?: return
        when (type) {
            ClickType.FAV -> {
                val bookmarked = model.isBookmarked ?: return
                ApiCallHandler.handle(
                    if (bookmarked) activity.viewModel.deleteBookmarkMeditationExercise(model.id)
                    else activity.viewModel.bookmarkMeditationExercise(model.id),
                    activity,
                    BookmarkResultObserver6(ProgressController(activity), activity, model.name, {}, if (bookmarked) 1 else 0)
                )
            }
            ClickType.CARD -> activity.callManager.openMentalExerciseStartActivity(
                activity,
                exerciseId = model.id,
                type = ExerciseType.MEDITATION,
                navigatedFrom = ExerciseSource.MEDITATION
            ).start(activity)
        }
    }
}
