package unnamed

import com.valmedex.network.models.response.community.ReactingStatusModel
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

/**
 * Applies a batch of post events to the profile's list: mode 0 flips hasComments, 1 applies a like
 * or unlike, 2 removes posts. The list is republished once after the batch.
 */
class ProfileEventAction(private val activity: CommunityProfileActivity, private val mode: Int) :
    (List<ConsumableEvent>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(events: List<ConsumableEvent>) {
        val viewModel = activity.viewModel
        for (event in events) {
            when (mode) {
                0 -> {
                    // (id, changed) pairs; a false flag changes nothing.
                    val (id, changed) = event.value as Pair<String, Boolean>
                    val index = viewModel.getList().indexOfFirst { it.id == id }
                    if (changed && index >= 0) {
                        val item = viewModel.getList()[index]
                        viewModel.replaceObject(index, item.copy(hasComments = !item.hasComments, faving = false))
                    }
                }
                1 -> {
                    // (id, liked, countChanged) triples; the count never goes below zero.
                    val (id, liked, countChanged) = event.value as Triple<String, Boolean, Boolean>
                    val index = viewModel.getList().indexOfFirst { it.id == id }
                    if (index >= 0) {
                        val item = viewModel.getList()[index]
                        val count = item.reactionsCount ?: 0L
                        viewModel.replaceObject(
                            index, item.copy(
                                reactingStatus = if (liked) ReactingStatusModel("like") else null,
                                reactionsCount = if (!countChanged) count else if (liked) count + 1L else if (count != 0L) count - 1L else count,
                                faving = false
                            )
                        )
                    }
                }
                else -> {
                    // (id, deleted) pairs; unknown ids are skipped.
                    val (id, deleted) = event.value as Pair<String, Boolean>
                    val index = viewModel.getList().indexOfFirst { it.id == id }
                    if (deleted && index >= 0) viewModel.removeObject(index)
                }
            }
        }
        viewModel.update(activity.isProfessional)
    }
}
