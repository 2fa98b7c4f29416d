/*
 * One click handler for a community profile card, where kind picks the click type sent to
 * clickListener: 0 sends ACTION, 1 sends ACCEPT_REQUEST and any other kind sends DELETE_REQUEST.
 */
package unnamed

import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView

class ProfileItemClickAction(
    private val item: CommunityProfileModel,
    private val holder: CardBinding,
    private val clickListener: (Int, CommunityProfileModel, ClickType) -> Unit,
    private val position: Int,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // While item.faving is true the click is ignored. Otherwise the loading view is
                // shown and the pressed control hidden before the listener runs: follow for kind
                // 0, requests for the rest.
                if (!item.faving) {
                    holder.loading.showView()
                    holder.follow.stashView()
                    clickListener.invoke(position, item, ClickType.ACTION)
                }
            }
            1 -> {
                if (!item.faving) {
                    holder.loading.showView()
                    holder.requests.stashView()
                    clickListener.invoke(position, item, ClickType.ACCEPT_REQUEST)
                }
            }
            else -> {
                if (!item.faving) {
                    holder.loading.showView()
                    holder.requests.stashView()
                    clickListener.invoke(position, item, ClickType.DELETE_REQUEST)
                }
            }
        }
        // Always returns Unit, whatever the branch did.
        return Unit
    }
}
