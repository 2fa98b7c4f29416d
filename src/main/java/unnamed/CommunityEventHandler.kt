/*
 * Applies a batch of consumed events to the community view model's list, with the branch chosen by
 * index. Each event carries an item id, and the item is found with indexOfFirst on each event, so
 * events for items no longer in the list are skipped. Index 0 flips hasComments, index 1 applies a
 * like or unlike and logs it, and any other index removes the item. Every branch resets nothing
 * else and calls update() once, after the whole batch. The casts need event values of the exact
 * Pair or Triple shape, and any other value throws ClassCastException.
 */
package unnamed

import com.valmedex.network.models.response.community.ReactingStatusModel
import com.valmedex.section.screens.community.CommunityViewModel
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

class CommunityEventHandler(private val fragment: CommunityFragment, val index: Int): (Any) -> Any {
    override fun invoke(input: Any): Any = when(index) {
        // Only events whose Boolean is true are applied; an event with false leaves its item
        // untouched.
        0 -> (input as List<ConsumableEvent>).forEach { event ->
            (event.value as Pair<String, Boolean>).takeIf { pair -> pair.second }?.let { activeEventPair ->
                val index = (fragment.viewModel as CommunityViewModel).list.indexOfFirst { it.id == activeEventPair.first }
                // indexOfFirst gives -1 when no item has the id, so that event does nothing.
                if (index >= 0) {
                    (fragment.viewModel as CommunityViewModel).list[index].let {
                        (fragment.viewModel as CommunityViewModel).replaceObject(index, it.copy(hasComments = !it.hasComments, faving = false))
                    }
                }
            }
        }.apply {
            (fragment.viewModel as CommunityViewModel).update()
        }
        // Unlike the other branches, every event is applied. The Triple holds the id, whether the
        // item is now liked, and whether the reaction count should change.
        1 -> (input as List<ConsumableEvent>).forEach { event ->
            (event.value as Triple<String, Boolean, Boolean>).let { activeEventTriple ->
                val index = fragment.viewModel.list.indexOfFirst { it.id == activeEventTriple.first }
                if (index >= 0) {
                    fragment.viewModel.list[index].let { communityModel ->
                        var response = communityModel.reactionsCount ?: 0L
                        // The analytics bundle and logger come from the fragment of the secondary
                        // adapter's value, which must be a CommunityMenuItems or the cast throws.
                        val tracker = fragment.secondaryAdapter.value as CommunityMenuItems
                        val author = communityModel.author
                        val liked = activeEventTriple.second
                        val owner = tracker.fragment
                        val params = owner.bundle
                        // The bundle is shared by the owning fragment, so it is cleared to drop
                        // keys from any earlier event.
                        params.clear()
                        params.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, AnalyticsKey.PARAMETER_ELEMENT_LIKE.value)
                        params.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
                        params.putString(
                            AnalyticsKey.PARAMETER_EVENT_ACTION.value,
                            if (liked) AnalyticsKey.PARAMETER_EVENT_ACTION_LIKE_REQUEST.value
                            else AnalyticsKey.PARAMETER_EVENT_ACTION_UNLIKE_REQUEST.value
                        )
                        params.putString(AnalyticsKey.PARAMETER_EVENT_TARGET.value, author.name)
                        // Only a PROFESSIONAL author is logged as a professional target; every
                        // other profile type is logged as a user.
                        params.putString(
                            AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE.value,
                            if (author.profileType == ProfileType.PROFESSIONAL) AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE_PROFESSIONAL.value
                            else AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE_USER.value
                        )
                        params.putString(AnalyticsKey.PARAMETER_USER_ID.value, owner.viewModel.gtmUserId)
                        params.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                        params.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_COMMUNITY_PROFILE.value)
                        params.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_COMMUNITY.value)
                        val analyticsEvent = AnalyticsKey.EVENT_COMMUNITY_ELEMENT_CLICK
                        AppLogger.debug("Logged event ${analyticsEvent.value}\n with data: $params")
                        // The event is logged before the list is changed, using the item's values
                        // from before this reaction.
                        owner.analytics.logEvent(analyticsEvent.value, params)
                        (fragment.viewModel).replaceObject(index, communityModel.copy(
                            reactingStatus = if (activeEventTriple.second) ReactingStatusModel("like") else null,
                            reactionsCount = if (activeEventTriple.third) {
                                // The count moves only when the third flag is true. With a count
                                // of 5, a like gives 6 and an unlike gives 4. An unlike at 0 stays
                                // 0, so the count never goes negative. With the flag false, the
                                // count stays 5 whichever way the like went.
                                if (activeEventTriple.second) response.inc() else {
                                    if (response != 0L) response.dec() else response
                                }
                            } else response,
                            faving = false
                        ))
                    }
                }
            }
        }.apply {
            // Running update() after the loop refreshes the list once per batch instead of once
            // per event.
            fragment.viewModel.update()
        }
        else -> (input as List<ConsumableEvent>).forEach { event ->
            (event.value as Pair<String, Boolean>).takeIf { pair -> pair.second }?.let { activeEventPair ->
                val index = (fragment.viewModel as CommunityViewModel).list.indexOfFirst { it.id == activeEventPair.first }
                // Each removal shifts later positions, but the id is searched again for every
                // event, so later removals still hit the right item.
                if (index >= 0) {
                    (fragment.viewModel as CommunityViewModel).list[index].let {
                        (fragment.viewModel as CommunityViewModel).removeObject(index)
                    }
                }
            }
        }.apply {
            (fragment.viewModel as CommunityViewModel).update()
        }
    }
}
