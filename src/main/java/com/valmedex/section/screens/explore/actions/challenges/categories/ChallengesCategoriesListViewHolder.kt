package com.valmedex.section.screens.explore.actions.challenges.categories

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.BindableRecyclerViewHolder
import unnamed.ChallengeListAdapter
import unnamed.ChallengeListItem
import unnamed.ClickActionWithInstanceItem
import unnamed.RecyclerViewBinding
import unnamed.ViewTypePools
import unnamed.TemporalHelper.Companion.createDefaultList

class ChallengesCategoriesListViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    private var clickListener: ClickActionWithInstanceItem? = null

    /**
     * One inner adapter per holder. Its callback reads the listener stored by the latest bind and
     * reports this holder's position with the tapped item. It does nothing when no listener is
     * set.
     */
    private val adapter by lazy {
        ChallengeListAdapter {
            this@ChallengesCategoriesListViewHolder
                .clickListener?.invoke(adapterPosition,it)
                ?: run {}
        }
    }

    override fun recycle() {}

    override fun bind(position: Int, item: Any, clickListener: ClickActionWithInstanceItem, pools: ViewTypePools?) {
        val model = item as ChallengeListItem
        // Stored before the adapter can fire, so taps go to the current listener.
        this.clickListener = clickListener
        (dataBinding as RecyclerViewBinding?)?.apply {
            rvCarousal.apply {
                // Horizontal carousel that never claims vertical scrolling.
                layoutManager = object : LinearLayoutManager(
                    context,
                    HORIZONTAL,
                    false
                ) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // Holders are rebound, so the 16dp spacing is added only once.
                if (itemDecorationCount <= 0) addItemDecoration(
                    SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(
                        this,
                        16f.dpInPx(context)
                    )
                )
                clipChildren = false
                adapter = this@ChallengesCategoriesListViewHolder.adapter
            }
        }

        // An empty items list falls back to createDefaultList().
        adapter.setList(model.items.ifEmpty { createDefaultList() })
    }

    companion object {
        const val LIST_DEFAULT_VALUE = 0
    }
}
