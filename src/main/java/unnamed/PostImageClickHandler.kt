/*
 * Adapts a three-argument callback into an image click for one fixed post. The position is passed
 * through, and the object and enum it receives are ignored.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.screens.community.adapter.posts.PostsViewHolder

class PostImageClickHandler(
    val clickListener: (Int, CommunityPostModel, ClickType) -> Unit,
    val item: CommunityPostModel
) : Function3<Int, Any, Enum<*>, Unit> {
    override fun invoke(p1: Int, p2: Any, p3: Enum<*>) {
        val holderIndex = PostsViewHolder.DEFAULT_INDEX
        val post = item
        this.clickListener(p1, post, ClickType.IMAGE)
    }
}
