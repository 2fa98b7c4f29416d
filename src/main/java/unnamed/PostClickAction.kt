/*
 * Wraps a post, its list position and a kind into a no-argument callback that passes one ClickType
 * to clickListener.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityPostModel

class PostClickAction(
    val clickListener: (Int, CommunityPostModel, ClickType) -> Unit,
    val position: Int,
    val item: CommunityPostModel,
    val kind: Int,
) : () -> Unit {

    /**
     * Takes the listener last and fixes kind at 3, the group click.
     */
    constructor(
        position: Int,
        item: CommunityPostModel,
        clickListener: (Int, CommunityPostModel, ClickType) -> Unit,
    ) : this(clickListener, position, item, 3)

    override fun invoke() {
        when (kind) {
            0 -> {
                clickListener(position, item, ClickType.SHARE_TABS)
            }
            1 -> {
                clickListener(position, item, ClickType.COMMENT)
            }
            2 -> {
                clickListener(position, item, ClickType.REPOST)
            }
            3 -> {
                // For a post without a group, this click does nothing.
                if (item.group != null) {
                    clickListener(position, item, ClickType.GROUP)
                }
            }
            4 -> {
                clickListener(position, item, ClickType.PROFILE)
            }
            else -> {
                clickListener(position, item, ClickType.SEE_MORE)
            }
        }
    }
}
