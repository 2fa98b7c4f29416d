/*
 * Applies a programs call's result to the explore programs screen. A loading result shows a
 * placeholder list. A successful one whose data is an ExploreSubscriptionsModel copies every
 * subscribed and unsubscribed list into the view model, then sets up the active strip and the area
 * rows. Any other status shows a fallback list and a snackbar with the remote error.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreSubscriptionsModel
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.support.helper.extensions.showCondition

/**
 * The programs call's result for the explore programs screen: the subscribed programs fill the
 * active strip; the others a header and a carousel per area, in area order.
 */
fun ActionProgramsHelper.onProgramsLoaded(activity: ActionProgramsActivity, result: CallResult<*>) {
    // Reading lazyHelper.value creates the adapter on first use, and the cast throws if it is not
    // a ProgramsCategoriesAdapter.
    val adapter = activity.getController().lazyHelper.value as ProgramsCategoriesAdapter
    when {
        result.status.isLoading -> adapter.setList(TemporalHelper.createOtherList())
        // A success with null data or data of another type skips the block, so the adapter keeps
        // the list it already holds.
        result.status.isSuccess -> (result.data as? ExploreSubscriptionsModel)?.let { data ->
            val viewModel = activity.viewModel
            viewModel.activePrograms.clear()
            // An area missing from the response gets an empty list, so nothing from an earlier
            // result stays behind.
            viewModel.activeNutritionPrograms = data.nutrition?.subscribed ?: emptyList()
            viewModel.activeFitnessPrograms = data.fitness?.subscribed ?: emptyList()
            viewModel.activeMentalPrograms = data.mental?.subscribed ?: emptyList()
            viewModel.unsubscribedNutritionPrograms = data.nutrition?.unsubscribed ?: emptyList()
            viewModel.unsubscribedFitnessPrograms = data.fitness?.unsubscribed ?: emptyList()
            viewModel.unsubscribedMentalPrograms = data.mental?.unsubscribed ?: emptyList()
            val activeItem = activity.bindingLazy.value.activeItem
            activeItem.callback = { _, card -> DispatchRunnable2(5, activity, card).run() }
            val label = activity.getString(StringResources.explore_programs_title).lowercase()
            activeItem.label = Pair(label, viewModel.activePrograms.size)
            activeItem.activeItems = viewModel.activePrograms
            activeItem.showCondition(viewModel.activePrograms.isNotEmpty())
            val programs = ArrayList<Any>()
            // Areas are sorted by enum ordinal, so two areas give header, carousel, header,
            // carousel in declaration order. An area with no items still gets a header, with true
            // as its second argument.
            for ((area, items) in viewModel.getUnsubscribedPrograms().toSortedMap(compareBy { it.ordinal })) {
                programs.add(HeaderRow(area, items.isEmpty()))
                programs.add(SelectableHeader(items))
            }
            adapter.setList(if (programs.isEmpty()) TemporalHelper.createDefaultList() else programs)
        }
        else -> {
            adapter.setList(TemporalHelper.createListWithFallback(result.status))
            activity.showSnackBar(activity.processRemoteError(result.status.payload))
        }
    }
}
