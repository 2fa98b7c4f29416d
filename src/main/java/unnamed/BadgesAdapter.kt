/*
 * A list adapter that shows DummyBadgesModel items in BadgeItemViewHolder rows inflated from the
 * achievements badge layout, and passes clicks and load-state error views to the listeners given
 * at construction.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.more.achievements.list_badges.BadgeItemViewHolder

class BadgesAdapter(
    recyclerView: RecyclerView?,
    clickListener: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(listOf(
        AdapterSettings(
                BadgeItemViewHolder::class,
                DummyBadgesModel::class,
                ResourceIds.item_achievements_badge
        )
),
    clickListener, errorViews, recyclerView = recyclerView) {

    /**
     * The base adapter uses this callback to compare old and new items when the list changes.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(6)

}
