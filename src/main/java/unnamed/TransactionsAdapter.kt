/*
 * Configures a list adapter that shows transaction models with the transactions view holder. It
 * takes a RecyclerView and an error-view router, and passes both to the base adapter by name.
 * Items are compared with an ItemDiffer built from the transaction model class and 12.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.credits.TransactionModel
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateFullViewHolder
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateViewHolder
import com.valmedex.section.screens.more.credits.adapter.TransactionsViewHolder

class TransactionsAdapter(
    recyclerView: RecyclerView,
    errorViews: AdapterEventRouter
): BaseListAdapter(
    listOf(
        AdapterSettings(
            TransactionsViewHolder::class,
            TransactionModel::class,
            ResourceIds.item_transaction)
    ), errorViewsHandler = errorViews,
    recyclerView = recyclerView
) {
    override val adapterDiff = ItemDiffer(TransactionModel::class, 12)
    /**
     * Two empty states reuse the community layouts, one not full-size and one full-size. Only the
     * isFull flag and the layout tell them apart.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            CommunityEmptyStateViewHolder::class,
            isFull = false,
            layoutRes = ResourceIds.empty_state_community
        ),
        EmptyStateConfig(
            CommunityEmptyStateFullViewHolder::class,
            isFull = true,
            layoutRes = ResourceIds.empty_state_community_full
        )
    )
}
