/*
 * Handles a batch of consumable events for a searchable global fragment by patching the matching
 * cached profile or group entries in its view model. Each event carries a Triple: the id to match,
 * a flag, and a flag that says whether to set a new status. Event 0 edits profiles for the
 * fragment's page type, and any other value edits groups of a GlobalSearchViewModel. After the
 * loop a single update call publishes every replaced item.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.community.FollowingStatusModel
import com.valmedex.network.models.response.community.MembershipStatusModel
import com.valmedex.section.screens.community.global_search.GlobalSearchViewModel
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

class SearchEventConsumer(val owner: SearchableGlobalFragment, val event: Int) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        return when (event) {
            0 -> {
                val events = input as List<ConsumableEvent>
                val fragment = owner
                for (eventItem in events) {
                    // first is the id to match, second picks ACCEPTED over PENDING for profiles,
                    // and third decides whether the status is replaced at all.
                    val itemValue: Triple<String, Boolean, Boolean> = eventItem.value as Triple<String, Boolean, Boolean>
                    val viewModel = fragment.viewModel
                    val itemId = itemValue.first
                    val pageType = fragment.pageType
                    val index = viewModel.getProfiles(pageType).indexOfFirst { it.id == itemId }
                    // A missing id gives -1, so that event is skipped without error.
                    if (index >= 0) {
                        // faving is cleared on every matched profile, whether or not its status
                        // changes.
                        var profile: CommunityProfileModel = viewModel.getProfiles(pageType)[index].copy(faving = false)
                        if (itemValue.third) {
                            profile = profile.copy(
                                followingStatus = FollowingStatusModel(
                                    if( itemValue.second ) MembershipState.ACCEPTED else MembershipState.PENDING
                                )
                            )
                        }
                        fragment.viewModel.replaceProfile(index, fragment.pageType, profile)
                    }
                }
                // Runs once per batch, even when no event matched.
                fragment.viewModel.updateProfiles(fragment.pageType)
                return Unit
            }
            else -> {
                val events = input as List<ConsumableEvent>
                val fragment: BaseFragment<*, *> = owner
                for (eventItem in events) {
                    val itemValue: Triple<String, Boolean, Boolean> = eventItem.value as Triple<String, Boolean, Boolean>
                    // The cast throws ClassCastException if the fragment holds another view model
                    // type.
                    val viewModel = fragment.viewModel as GlobalSearchViewModel
                    val itemId = itemValue.first
                    val index = viewModel.groups.indexOfFirst { it.id == itemId }
                    if (index >= 0) {
                        val oldItem = viewModel.groups[index]
                        var group: CommunityGroupsModel = oldItem.copy(faving = false)
                        // For groups the state comes from the group's own isPublic, not from the
                        // event's second value: public groups become ACCEPTED and others PENDING.
                        if (itemValue.third) {
                            group = group.copy(
                                membershipStatus = MembershipStatusModel(
                                    if( oldItem.isPublic ) MembershipState.ACCEPTED else MembershipState.PENDING
                                )
                            )
                        }
                        (fragment.viewModel as GlobalSearchViewModel).replaceGroup(index, group)
                    }
                }
                (fragment.viewModel as GlobalSearchViewModel).updateGroups()
                return Unit
            }
        }
    }
}
