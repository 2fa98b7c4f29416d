package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.more.achievements.list_badges.BadgeItemViewHolder

/**
 * Single view type: DummyBadgesModel items are bound by BadgeItemViewHolder to
 * item_achievements_badge.
 */
class BadgesAdapter(
    recyclerView: RecyclerView?,
    clickListener: ListItemClickListener,
    errorViews: ErrorViews
) : BaseListAdapter(listOf(
        ViewHolderBinding(
                BadgeItemViewHolder::class,
                DummyBadgesModel::class,
                ResourceIds.item_achievements_badge
        )
),
    clickListener, errorViews, recyclerView, 8) {

    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(6)

    /**
     * The same diff instance is returned on every call.
     */
}
