/*
 * Base list-diff rules that take error placeholders apart from typed items. Two ErrorViewState
 * items match by equals and compare contents by icon, title, message and payload. Any other pair
 * must both be instances of itemClass before the subclass's itemsTheSame or contentsTheSame
 * decides.
 */
package unnamed

import kotlin.reflect.KClass

abstract class ItemDiffCallback(private val itemClass: KClass<*>) : ItemComparator() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // When only one side is an error, both checks fall through to the instance test. That test
        // is false unless the error state is itself an itemClass instance.
        if (oldItem is ErrorViewState && newItem is ErrorViewState) {
            return oldItem == newItem
        }
        return this.itemClass.isInstance(oldItem) && this.itemClass.isInstance(newItem) && itemsTheSame(oldItem, newItem)
    }

    abstract fun itemsTheSame(oldItem: Any, newItem: Any): Boolean

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem !is ErrorViewState || newItem !is ErrorViewState) {
            return this.itemClass.isInstance(oldItem) && this.itemClass.isInstance(newItem) && contentsTheSame(oldItem, newItem)
        }

        val oldError = oldItem as ErrorViewState
        val newError = newItem as ErrorViewState
        // Contents ignore every ErrorViewState field outside these four, so changes elsewhere do
        // not count as a content change.
        return oldError.iconRes == newError.iconRes && oldError.titleRes == newError.titleRes && oldError.messageRes == newError.messageRes && oldError.payload == newError.payload
    }

    abstract fun contentsTheSame(oldItem: Any, newItem: Any): Boolean
}
