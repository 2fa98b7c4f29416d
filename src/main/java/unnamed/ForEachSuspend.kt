/*
 * Runs action on each item in the set's iteration order; an empty set does nothing.
 */
package unnamed

class ForEachSuspend(private val items: Set<Any?>, private val action: ((Any?) -> Unit)) {
    suspend fun forEachItem() {
        items.forEach { action(it) }
    }
}
