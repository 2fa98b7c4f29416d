/*
 * Binds one achievement group as a horizontal nested list. bind saves the row's click listener and
 * category title in fields, sets up the inner RecyclerView, and passes the achievements to a
 * lazily created AchievementsAdapter2. The adapter reads the saved listener when a click happens,
 * so inner clicks always reach the listener from the latest bind.
 */
package com.valmedex.section.screens.more.achievements.browse_achievements

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.AchievementsAdapter2
import unnamed.AchievementsListBinding
import unnamed.AchievementGroup
import unnamed.BindableRecyclerViewHolder
import unnamed.TemporalHelper
import unnamed.ViewTypePools

/**
 * Achievement list [RecyclerView]
 */

class AchievementsListViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val viewType = 0
    }

    @JvmField
    var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null
    @JvmField
    var categoryTitle: String? = null

    /**
     * Created on first access and reused across binds. The first lambda drops its first argument
     * and forwards the other three; the second does nothing.
     */
    private val achievementsAdapter: AchievementsAdapter2 by lazy {
        AchievementsAdapter2(null, { _, category, item, viewHolder ->
            clickListener?.invoke(category, item, viewHolder)
        }, { _, _, _, _ -> })
    }

    override fun bind(position: Int, data: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pool: ViewTypePools?) {
        val itemData = data as AchievementGroup
        // Must be set on every bind so a reused holder sends inner clicks to the new row's
        // listener.
        this.clickListener = clickListener
        this.categoryTitle = itemData.category
        (dataBinding as? AchievementsListBinding)?.apply {
            recyclerView.apply {
                layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    // The inner list never scrolls vertically.
                    override fun canScrollVertically() = false
                }
                // The guard keeps one spacing decoration; without it each rebind would add another
                // 12dp gap, so after three binds the spacing would be applied three times.
                if (itemDecorationCount <= 0) addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 12f.dpInPx(context)))
                clipChildren = false
                adapter = achievementsAdapter
            }
        }
        // An empty group is filled from TemporalHelper.createDefaultList() instead of leaving the
        // row blank.
        achievementsAdapter.setList(itemData.achievements.ifEmpty { TemporalHelper.createDefaultList() })
    }

    override fun recycle() {

    }

}
