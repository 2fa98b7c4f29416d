/*
 * Runs one community-screen action chosen by code. Codes 0 and 3 to 5 open screens through the
 * call manager, and any other code outside 0 to 5 opens global search. Codes 1 and 2 build and
 * return a GroupPostsAdapter or CommunityMenuItems for the fragment.
 */
package unnamed

class ProfileMenuAction(val fragment: CommunityFragment, val action: Int) : () -> Any {
    /**
     * The result type is Any, so the screen-opening branches yield Unit.
     */
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                fragment.startActivity(fragment.callManager.writePost(fragment.context))
            }

            1 -> {
                GroupPostsAdapter(
                    fragment.dataBinding.rvCommunity,
                    AdapterEventRouter(fragment, 6), AdapterEventRouter(fragment, 7),
                    false
                )
            }

            2 -> {
                CommunityMenuItems(fragment)
            }

            3 -> {
                fragment.startActivity(fragment.callManager.groups(fragment.context))
            }

            4 -> {
                fragment.startActivity(fragment.callManager.notifications(fragment.context))
            }

            5 -> {
                fragment.startActivity(fragment.callManager.communityProfile(fragment.context))
            }

            else -> {
                fragment.startActivity(fragment.callManager.globalSearch(fragment.context))
            }
        }
    }
}
