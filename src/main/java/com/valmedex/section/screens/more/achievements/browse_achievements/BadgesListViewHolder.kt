/*
 * Binds a BadgeList as a horizontal nested list, shaped like the achievement row but with 8dp
 * spacing and no saved category title. bind stores the listener in a field, sets up the inner
 * RecyclerView and hands the badges to a lazily created AchievementsAdapter, whose item clicks
 * call the stored listener at click time.
 */
package com.valmedex.section.screens.more.achievements.browse_achievements

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.AchievementsAdapter
import unnamed.BadgeList
import unnamed.BadgesListBinding
import unnamed.BindableRecyclerViewHolder
import unnamed.TemporalHelper
import unnamed.ViewTypePools

/**
 * Badges list [RecyclerView]
 */

class BadgesListViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val viewType = 0
    }

    @JvmField
    var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null

    /**
     * Built once per holder. Its click lambda ignores the first argument and forwards the rest to
     * whatever clickListener holds when tapped.
     */
    private val badgesAdapter: AchievementsAdapter by lazy {
        AchievementsAdapter(null, { _, category, item, viewHolder ->
            clickListener?.invoke(category, item, viewHolder)
        }, { _, _, _, _ -> })
    }

    override fun bind(position: Int, data: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pool: ViewTypePools?) {
        // Unchecked cast: data must be a BadgeList.
        val itemData = data as BadgeList
        this.clickListener = clickListener
        (dataBinding as? BadgesListBinding)?.apply {
            recyclerView.apply {
                // A fresh layout manager is installed on every bind.
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically() = false
                }
                // Only the first bind adds spacing; later binds find a decoration present and skip
                // this, so the gap stays a single 8dp.
                if (itemDecorationCount <= 0) addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 8f.dpInPx(context)))
                clipChildren = false
                adapter = badgesAdapter
            }
        }
        // Empty badge lists fall back to TemporalHelper.createDefaultList().
        badgesAdapter.setList(itemData.badges.ifEmpty { TemporalHelper.createDefaultList() })
    }

    override fun recycle() {

    }

}
