/*
 * Builds the group screen's posts adapter or runs a group action chosen by case index: opening the
 * members list, writing a post, leaving the group, or creating a tracker.
 */
package unnamed

import com.valmedex.section.screens.community.groups.details.GroupActivity

class GroupActivityActions(
    val activity: GroupActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Feeds the binding's feed view, with selection callbacks 15 and 16.
            0 -> GroupPostsAdapter(
                activity.dataBinding.feed,
                SelectionCallback(activity, 15),
                SelectionCallback(activity, 16),
                false
            )
            1 -> activity.startActivity(
                activity.callManager.followers(activity, GroupType.MEMBERS, activity.groupId)
            )
            2 -> activity.startActivity(
                activity.callManager.writePost(activity, groupId = activity.groupId)
            )
            3 -> {
                ApiCallHandler.handle(activity.viewModel.leaveGroup(activity.groupId), activity, GroupActivityObserver(activity, 3))
                // Returns Unit so this case yields a value like the startActivity cases.
                Unit
            }
            else -> CommunityTracker(activity)
        }
    }
}
