/*
 * Adapts a post click callback to a generic (position, enum) handler, forwarding the stored post
 * and casting the enum to ClickType.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityPostModel

class PostTypeClickAction(
    val index: Int,
    val item: CommunityPostModel,
    val clickListener: (Int, CommunityPostModel, ClickType) -> Unit
) :
    (Int, Enum<*>) -> Unit {
    override fun invoke(position: Int, type: Enum<*>) {
        // Profile clicks report the stored index, while other clicks report the position passed
        // in.
        if (type == ClickType.PROFILE) {
            clickListener(index, item, type as ClickType)
        } else {
            clickListener(position, item, type as ClickType)
        }
    }
}
