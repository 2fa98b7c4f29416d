/*
 * Decides for list diffing whether two ActiveItemModel rows are the same entry and whether their
 * shown content changed. Identity is the id alone, while content is every other field. For
 * example, an item with the same id and a new progress counts as one entry whose contents changed.
 * Both methods cast their arguments without checking, so any other row type throws
 * ClassCastException.
 */
package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import unnamed.ItemDiffCallback

class ActiveItemsDiffCallback : ItemDiffCallback(ActiveItemModel::class) {

    /**
     * id is not compared here; it is checked in itemsTheSame.
     */
    override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ActiveItemModel).type == (newItem as ActiveItemModel).type &&
                oldItem.name == newItem.name && oldItem.image == newItem.image &&
                oldItem.progress == newItem.progress && oldItem.duration == newItem.duration &&
                oldItem.exploreType == newItem.exploreType

    override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ActiveItemModel).id == (newItem as ActiveItemModel).id
}
