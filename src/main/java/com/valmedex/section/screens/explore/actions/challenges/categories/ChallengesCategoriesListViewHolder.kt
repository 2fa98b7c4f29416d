/*
 * Binds one row of challenge cards as a horizontal list inside the outer list. Each holder builds
 * its inner adapter once, lazily, and bind stores the latest click listener in a field that the
 * adapter's callback reads, so inner clicks are reported with this row's adapter position.
 */
package com.valmedex.section.screens.explore.actions.challenges.categories

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.BindableRecyclerViewHolder
import unnamed.ChallengeListAdapter
import unnamed.ChallengeItemsRow
import unnamed.RecyclerViewBinding
import unnamed.ViewTypePools
import unnamed.TemporalHelper.Companion.createDefaultList

class ChallengesCategoriesListViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    /**
     * Replaced on every bind; while it is null, before the first bind, inner clicks are dropped.
     */
    private var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null

    private val listAdapter by lazy {
        // The clicked item must be non-null or !! throws; the type is cast to Enum before
        // forwarding, and the last callback ignores its input.
        ChallengeListAdapter(null, { _, _, item, type ->
            this@ChallengesCategoriesListViewHolder
                .clickListener?.invoke(adapterPosition, item!!, type as Enum<*>)
        }, { _, _, _, _ -> })
    }

    override fun recycle() {}

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        val model = item as ChallengeItemsRow
        this.clickListener = clickListener
        (dataBinding as RecyclerViewBinding?)?.apply {
            recyclerView.apply {
                layoutManager = object : LinearLayoutManager(
                    context,
                    HORIZONTAL,
                    false
                ) {
                    // This inner list never scrolls vertically.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // The inner RecyclerView is reused across binds, so the 16dp spacing is added only
                // once.
                if (itemDecorationCount <= 0) addItemDecoration(
                    SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(
                        this,
                        16f.dpInPx(context)
                    )
                )
                clipChildren = false
                adapter = listAdapter
            }
        }

        // An empty row falls back to the default list instead of leaving the adapter empty.
        listAdapter.setList(model.items.ifEmpty { createDefaultList() })
    }

    companion object {
        const val LIST_DEFAULT_VALUE = 0
    }
}
