/*
 * Click callback for one comment row that passes the stored position and comment to the listener.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityCommentModel

class CommentClickAction(
    private val clickListener: Function3<Int, CommunityCommentModel, ClickType, Unit>,
    private val position: Int,
    private val item: CommunityCommentModel,
    private val kind: Int,
) : Function0<Unit> {

    /**
     * Kind 0 gives PROFILE; every other value, not only 1, gives SEE_MORE.
     */
    override fun invoke() { when (kind) {
        0 -> clickListener.invoke(position, item, ClickType.PROFILE)
        else -> clickListener.invoke(position, item, ClickType.SEE_MORE)
    } }
}
