/*
 * Handles two kinds of observed input for the profile groups screen, chosen by type. Type 0 takes
 * search text and refetches the user's groups when the effective query changes. Any other type
 * takes a list of consumable events whose values are triples: group id, a middle value not read
 * here, and a join flag. Each matching group is replaced with an updated copy, a join analytics
 * event is logged for joins, and the view model is asked to update its groups once the batch is
 * done.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.MembershipStatusModel
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsViewModel
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

class ProfileGroupsHandler(val activity: ProfileGroupsActivity, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val text = it as String
                // Queries of two characters or fewer clear the filter
                val query: String? =
                    if (text.length > 2) text else null
                // Fetching only on a change avoids repeated requests, since text below three
                // characters keeps the query null. For example, typing "a" then "ab" leaves the
                // query null both times and fetches nothing.
                if (activity.viewModel.query != query) {
                    activity.viewModel.query = query
                    activity.viewModel.fetchGroups(activity.userId)
                    return
                }
            }

            else -> {
                val events = it as List<*>
                for (item in events) {
                    val event = item as ConsumableEvent
                    val value: Any? = event.value
                    val triple: Triple<*, *, *> = value as Triple<*, *, *>
                    val viewModel: ProfileGroupsViewModel =
                        activity.viewModel
                    val groupId = triple.first as String
                    // Linear search for the first group whose id equals groupId. With ids [a, b,
                    // c] and groupId b, a is skipped (index becomes 1) and b breaks out with index
                    // 1. Running out of groups sets index to -1.
                    var index = 0
                    val iterator: Iterator<CommunityGroupsModel> = viewModel.groups.iterator()
                    while (true) {
                        if (iterator.hasNext()) {
                            if (iterator.next().id != groupId) {
                                index++
                                continue
                            }
                        } else {
                            index = -1
                        }
                        break
                    }
                    // Events for groups not in the list are ignored.
                    if (index >= 0) {
                        val group: CommunityGroupsModel = viewModel.groups[index]
                        // The faving flag is cleared on every handled event, whether or not it is
                        // a join.
                        var updated: CommunityGroupsModel = group.copy(faving = false)
                        // A true third element means a join. The event is logged, and membership
                        // becomes ACCEPTED for a public group or PENDING otherwise, based on the
                        // original group's isPublic.
                        if (triple.third as Boolean) {
                            val tracker = activity.tracker.value
                            val screen: ProfileGroupsActivity = tracker.activity
                            val bundle = screen.bundle
                            // The bundle belongs to the tracker's screen and is reused, so
                            // clearing it keeps keys from earlier events out of this one.
                            bundle.clear()
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                                AnalyticsParameter.PARAMETER_ELEMENT_JOIN.value
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                                AnalyticsParameter.PARAMETER_EVENT_ACTION_JOIN_REQUEST.value
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_EVENT_TARGET.value,
                                group.name
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE.value,
                                AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE_GROUP.value
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_USER_ID.value,
                                screen.viewModel.getGtmUserId()
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                                ScreenArea.FEATURE_TOPIC_COMMUNITY_GROUPS.value
                            )
                            bundle.putString(
                                AnalyticsParameter.PARAMETER_FEATURE.value,
                                ScreenArea.FEATURE_COMMUNITY.value
                            )
                            tracker.logEvent(
                                AnalyticsParameter.EVENT_COMMUNITY_ELEMENT_CLICK,
                                bundle
                            )
                            updated = updated.copy(
                                membershipStatus = MembershipStatusModel(
                                    if (group.isPublic) MembershipState.ACCEPTED else MembershipState.PENDING
                                )
                            )
                        }
                        // Writes the copy back at the position the search found.
                        activity.viewModel.replaceGroup(index, updated)
                    }
                }
                // Runs once after the whole batch, even for an empty event list or when no group
                // matched.
                activity.viewModel.updateGroups()
            }
        }
    }
}

/** The groups the view model holds. */
private val ProfileGroupsViewModel.groups: MutableList<CommunityGroupsModel>
    get() = getGroups()
