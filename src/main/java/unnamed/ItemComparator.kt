package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * The item callback that [ItemListDiffer] diffs lists with.
 */
abstract class ItemComparator : DiffUtil.ItemCallback<Any>()
