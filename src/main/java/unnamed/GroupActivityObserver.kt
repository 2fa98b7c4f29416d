/*
 * Applies batched community events and call results to the group details screen. Event kinds find
 * an item in the view model's list by id, then replace it with a positional copy or remove it, and
 * call update once after the whole batch; ids not in the list are skipped. Result kinds drive the
 * loader, store and rebind the group, fill the write-post avatar, or show the mapped remote error
 * in a snackbar.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.community.ReactingStatusModel
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import unnamed.AnalyticsKey.EVENT_COMMUNITY_ELEMENT_CLICK
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_LIKE
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_NAME
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_TYPE
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID
import unnamed.AnalyticsKey.PARAMETER_EVENT_ACTION
import unnamed.AnalyticsKey.PARAMETER_EVENT_ACTION_LIKE_REQUEST
import unnamed.AnalyticsKey.PARAMETER_EVENT_ACTION_UNLIKE_REQUEST
import unnamed.AnalyticsKey.PARAMETER_EVENT_TARGET
import unnamed.AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE
import unnamed.AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE_PROFESSIONAL
import unnamed.AnalyticsKey.PARAMETER_EVENT_TARGET_TYPE_USER
import unnamed.AnalyticsKey.PARAMETER_FEATURE
import unnamed.AnalyticsKey.PARAMETER_FEATURE_TOPIC
import unnamed.AnalyticsKey.PARAMETER_SCREEN_AREA
import unnamed.AnalyticsKey.PARAMETER_USER_ID
import unnamed.AnalyticsValue.FEATURE_COMMUNITY
import unnamed.AnalyticsValue.FEATURE_TOPIC_COMMUNITY_PROFILE
import unnamed.AnalyticsValue.SCREEN_AREA_CONTENT_AREA

/**
 * kind picks the event shape. 0 flips hasComments, 1 applies a like or unlike and logs it, 2
 * removes items; 3 to 5 take call results. p1 must be a List<ConsumableEvent> or the cast throws
 */
class GroupActivityObserver(
    private val activity: GroupActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                for (event in p1 as List<ConsumableEvent>) {
                    // The unchecked cast needs each event value to be a Pair of a String id and a
                    // Boolean flag; other shapes throw a ClassCastException, and a false flag
                    // leaves the item untouched.
                    val (id:String, changingNeeded:Boolean) = event.value as Pair<String,Boolean>
                    if (changingNeeded){
                        // indexOfFirst gives -1 when no item has this id, which the check below
                        // skips.
                        val index = activity.viewModel.list.indexOfFirst { it.id == id }
                        if (index >=0) {
                            val item = activity.viewModel.list[index]
                            // copy is called positionally, so the arguments must follow the item's
                            // component order: the ninth negates hasComments, the fifteenth is
                            // false, and all others keep their values.
                            val newItem = item.copy(
                                item.component1(), item.component2(), item.component3(), item.component4(),
                                item.component5(), item.component6(), item.component7(), item.component8(),
                                !item.hasComments,
                                item.component10(), item.component11(), item.component12(), item.component13(),
                                item.component14(),
                                false
                            )
                            activity.viewModel.replaceObject(index, newItem)
                        }
                    }
                }
                // update runs once per batch, even when no item matched or the list was empty.
                activity.viewModel.update()
            }
            1 -> {
                for (event in p1 as List<ConsumableEvent>) {
                    // Each event carries the id, whether the change is a like, and whether the
                    // count must move.
                    val (id:String, isLike:Boolean, additionNeeded:Boolean) = event.value as Triple<String,Boolean,Boolean>
                    val index = activity.viewModel.list.indexOfFirst { it.id == id }
                    if (index >=0) {
                        val item = activity.viewModel.list[index]
                        // A null reactionsCount counts as 0.
                        var likesCount = item.reactionsCount ?: 0L
                        // activity.share must be a CommunityTracker or this cast throws; the
                        // bundle of its activity is reused for every event.
                        val tracker = activity.share as CommunityTracker
                        val author = item.author
                        val trackedActivity = tracker.activity
                        val bundle = trackedActivity.bundle
                        // Clearing first drops the keys of the previous event from the shared
                        // bundle.
                        bundle.clear()
                        bundle.putString(PARAMETER_ELEMENT_NAME.value, PARAMETER_ELEMENT_LIKE.value)
                        bundle.putString(PARAMETER_ELEMENT_TYPE.value, PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
                        bundle.putString(
                            PARAMETER_EVENT_ACTION.value,
                            if (isLike) PARAMETER_EVENT_ACTION_LIKE_REQUEST.value
                            else PARAMETER_EVENT_ACTION_UNLIKE_REQUEST.value
                        )
                        bundle.putString(PARAMETER_EVENT_TARGET.value, author.name)
                        bundle.putString(
                            PARAMETER_EVENT_TARGET_TYPE.value,
                            if (author.profileType == ProfileType.PROFESSIONAL) PARAMETER_EVENT_TARGET_TYPE_PROFESSIONAL.value
                            else PARAMETER_EVENT_TARGET_TYPE_USER.value
                        )
                        bundle.putString(PARAMETER_USER_ID.value, trackedActivity.viewModel.getGtmUserId())
                        bundle.putString(PARAMETER_SCREEN_AREA.value, SCREEN_AREA_CONTENT_AREA.value)
                        bundle.putString(PARAMETER_FEATURE_TOPIC.value, FEATURE_TOPIC_COMMUNITY_PROFILE.value)
                        bundle.putString(PARAMETER_FEATURE.value, FEATURE_COMMUNITY.value)
                        // The event is logged for every matched item, before and regardless of the
                        // count change.
                        tracker.logEvent(EVENT_COMMUNITY_ELEMENT_CLICK, bundle)
                        // An unlike sets the reacting status to null rather than storing another
                        // status.
                        val reactingStatus = if (isLike) ReactingStatusModel("like") else null
                        // The count only moves when the reaction actually changed it, and never below zero
                        if (additionNeeded) {
                            if (isLike) {
                                // e.g. 3 likes become 4 on a like; an unlike takes 3 to 2 and
                                // leaves 0 at 0; with additionNeeded false the count stays 3 while
                                // the status still changes.
                                likesCount += 1L
                            } else if (likesCount != 0L) {
                                likesCount -= 1L
                            }
                        }
                        // Positional copy again: the seventh argument is the new count, the eighth
                        // the reacting status and the fifteenth false.
                        activity.viewModel.replaceObject(
                            index,
                            item.copy(
                                item.component1(), item.component2(), item.component3(), item.component4(),
                                item.component5(), item.component6(),
                                likesCount,
                                reactingStatus,
                                item.component9(), item.component10(), item.component11(), item.component12(),
                                item.component13(), item.component14(),
                                false
                            )
                        )
                    }
                }
                activity.viewModel.update()
            }
            2 -> {
                for (event in p1 as List<ConsumableEvent>) {
                    // Items are removed only when canDelete is true and the id is still in the
                    // list.
                    val (id:String, canDelete:Boolean) = event.value as Pair<String,Boolean>

                    if (canDelete){
                        val index = activity.viewModel.list.indexOfFirst { it.id == id }
                        if (index >= 0) {
                            val item = activity.viewModel.list[index]
                            activity.viewModel.removeObject(index)
                        }
                    }
                }
                activity.viewModel.update()
            }
            // Kinds 3 to 5 take the CallResult of leaving the group, of the group itself and of
            // the signed-in user's community profile.
            else -> {
                // Any kind above 2, and any negative kind, lands here and needs p1 to be a
                // CallResult, or this cast throws.
                val result = p1 as CallResult<*>
                when {
                    // The group (4) and the own profile (5) load together on opening; only the
                    // group shows the loader, as a second show of the same dialog before the first
                    // is added throws.
                    result.status.isLoading -> if (kind != 5) activity.showLoading()
                    result.status.isSuccess -> {
                        activity.hideLoading()
                        // Any kind other than 3 and 4 reads the data as a CommunityProfileModel,
                        // so a negative kind also takes the profile path.
                        when (kind) {
                            3 -> {
                                // Leaving drops the membership, so join shows again.
                                activity.viewModel.group = activity.viewModel.group.copy(membershipStatus = null)
                                activity.bindGroup(activity.viewModel.group)
                            }
                            4 -> {
                                // The stored group is replaced before binding, so later copies
                                // such as the one for kind 3 start from it.
                                activity.viewModel.group = result.data as CommunityGroupsModel
                                activity.bindGroup(activity.viewModel.group)
                            }
                            else -> {
                                // The own profile id tells own posts apart; its picture or
                                // initials fill the write-post avatar.
                                val profile = result.data as CommunityProfileModel
                                activity.groupName = profile.id
                                // picture is null when media or profilePicture is null.
                                val picture = profile.media?.profilePicture?.fetchPicture(activity)
                                // The two views get opposite conditions from the same emptiness
                                // test that picks the image or the initials below.
                                activity.dataBinding.avatar.showCondition(!picture.isNullOrEmpty())
                                activity.dataBinding.avatarPlaceholder.showCondition(picture.isNullOrEmpty())
                                if (picture.isNullOrEmpty()) {
                                    activity.dataBinding.avatarPlaceholder.text = profile.name.getNameInitials()
                                } else {
                                    activity.dataBinding.avatar.loadImage(picture)
                                }
                            }
                        }
                    }
                    else -> {
                        // Any status that is neither loading nor success is handled as an error:
                        // the loader is hidden and processRemoteError turns status.error into the
                        // snackbar text.
                        activity.hideLoading()
                        activity.showSnackBar(activity.processRemoteError(result.status.error))
                    }
                }
            }
        }

    }
}
