package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import unnamed.ItemDiffCallback

class ActiveItemsDiffCallback : ItemDiffCallback(ActiveItemModel::class) {

    /**
     * exploreType and id are not compared, so a change only to exploreType does not rebind the
     * row.
     */
    override fun contentsTheSame(oldItem: ActiveItemModel, newItem: ActiveItemModel): Boolean =
        oldItem.type == newItem.type &&
                oldItem.name == newItem.name && oldItem.image == newItem.image &&
                oldItem.progress == newItem.progress && oldItem.duration == newItem.duration

    /**
     * Identity is the id alone; two items sharing an id count as one row.
     */
    override fun itemsTheSame(oldItem: ActiveItemModel, newItem: ActiveItemModel): Boolean =
        oldItem.id == newItem.id
}
