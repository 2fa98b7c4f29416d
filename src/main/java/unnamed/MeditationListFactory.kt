/*
 * Supplies a meditation list adapter bound to rvExploreMeditationAll, building a new one on each
 * invoke. Kind 0 gives the categories adapter, whose clicks route to the controller; every other
 * kind gives the exercise adapter.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity

// Builds one of the meditation list adapters; kind picks which one.
@Suppress("ClassHeaderStyle", "UseCheckOrError")
class MeditationListFactory(
    val activity: ExploreBrowseMeditationActivity,
    val controller: MeditationBrowseController,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> MeditationCategoriesAdapter(
            recyclerView = activity.dataBinding.rvExploreMeditationAll,
            clickListener = AdapterEventRouter(controller, 29)
        )
        else -> MeditationExerciseAdapter(
            recycler = activity.dataBinding.rvExploreMeditationAll,
            itemClick = SelectionCallback(controller, 0)
        )
    }
}
