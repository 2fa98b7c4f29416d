package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import unnamed.ItemDiffCallback

class ActiveItemsDiffCallback : ItemDiffCallback(ActiveItemModel::class) {

    /**
     * exploreType and id are not compared, so a change only to exploreType does not rebind the
     * row.
     */
    override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ActiveItemModel).type == (newItem as ActiveItemModel).type &&
                oldItem.name == newItem.name && oldItem.image == newItem.image &&
                oldItem.progress == newItem.progress && oldItem.duration == newItem.duration

    /**
     * Identity is the id alone; two items sharing an id count as one row.
     */
    override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ActiveItemModel).id == (newItem as ActiveItemModel).id
}
