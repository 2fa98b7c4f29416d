package unnamed

import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.community.requests.RequestsActivity
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

/**
 * Handles a batch of bus events for a screen; [kind] picks the screen.
 * Kind 10: follow-request answers (ACTION_REQUEST, value (requestId, succeeded)); every request
 * answered with success, not yet consumed, leaves the requests list.
 */
class ConsumableEventAction(val target: Any?, val kind: Int) : (List<ConsumableEvent>) -> Any? {

    override fun invoke(events: List<ConsumableEvent>): Any? {
        when (kind) {
            10 -> {
                val activity = target as RequestsActivity
                val answered = events.filter { !it.isConsumed }
                    .mapNotNull { (it.value as? Pair<*, *>)?.takeIf { answer -> answer.second == true }?.first }
                if (answered.isNotEmpty()) {
                    val adapter = activity.adapter
                    adapter.setList(adapter.differ.currentList.filterNot { it is CommunityProfileModel && it.id in answered })
                }
            }
        }
        return Unit
    }
}
