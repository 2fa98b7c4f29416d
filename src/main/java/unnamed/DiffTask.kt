/*
 * Each task carries the generation number it was scheduled with, and compares only snapshots of
 * the two lists. The item callback always comes from the differ's config, so the rules for
 * matching and comparing items live there and not in this task.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs the old list against the new one on the background executor and commits the result on
 * the main thread, unless a later list was scheduled meanwhile.
 */
class DiffTask(
    private val differ: ItemListDiffer,
    private val oldList: List<Any?>,
    private val newList: List<Any?>,
    private val generation: Int
) : Runnable {
    override fun run() {
        val itemCallback = differ.config.diffCallback
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = newList.size

            // Two nulls count as the same item, and a null paired with a non-null never does. This
            // way the item callback only ever sees non-null values.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (oldItem != null && newItem != null) itemCallback.areItemsTheSame(oldItem, newItem)
                else oldItem == null && newItem == null
            }

            // DiffUtil asks about contents only for pairs that areItemsTheSame accepted, which
            // here means two non-nulls or two nulls. Any other pair throws AssertionError.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem != null && newItem != null) return itemCallback.areContentsTheSame(oldItem, newItem)
                if (oldItem == null && newItem == null) return true
                throw AssertionError()
            }

            // DiffUtil asks for a payload only for same items whose contents differ. Two nulls
            // always have equal contents, so only non-null pairs can reach the callback here.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem != null && newItem != null) return itemCallback.getChangePayload(oldItem, newItem)
                throw AssertionError()
            }
        })
        // For example, suppose this task has generation 3 and a list with generation 4 was
        // submitted before it finished. Then maxScheduledGeneration is 4, and this result is
        // dropped without touching the list.
        differ.mainThreadExecutor.execute {
            if (differ.maxScheduledGeneration == generation) {
                differ.latchList(newList, result)
            }
        }
    }
}
