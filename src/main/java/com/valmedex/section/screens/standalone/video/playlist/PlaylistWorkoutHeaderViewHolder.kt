/*
 * Fills a PlaylistWorkoutHeaderBinding from a SectionHeaderItem, showing the header title and,
 * when a round is present, a formatted round label. It keeps no per-item state, so recycle has
 * nothing to undo.
 */
package com.valmedex.section.screens.standalone.video.playlist

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.PlaylistWorkoutHeaderBinding
import unnamed.SectionHeaderItem
import unnamed.StringResourceIds
import unnamed.ViewTypePools

class PlaylistWorkoutHeaderViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        // Only SectionHeaderItem may reach this holder; other types throw ClassCastException.
        val group = item as SectionHeaderItem
        (dataBinding as PlaylistWorkoutHeaderBinding?)?.let {
            it.titleView.text = group.header.title
            // A missing round sets the text to null, which clears a label left by a previous item.
            // A present round is converted with toInt before formatting.
            it.countView.text = group.header.round?.let { number ->
                it.root.context.getString(
                    StringResourceIds.media_player_playlist_workout_header_label,
                    number.toInt()
                )
            }
        }
    }

    override fun recycle() {}

}
