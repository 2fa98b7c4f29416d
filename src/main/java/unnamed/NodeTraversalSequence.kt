/*
 * Starts a path walk from root: it seeds a queue with root, then hands each direct child from
 * childrenProvider to walkPaths along with the recursive flag.
 */
package unnamed

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope

class NodeTraversalSequence(
    private val root: PathEntry,
    private val childrenProvider: ChildrenProvider,
    private val recursive: Boolean
) {
    suspend fun SequenceScope<PathEntry>.traverse() {
        val queue = ArrayDeque<PathEntry>()
        queue.addLast(root)

        for (child in childrenProvider.list(root)) {
            walkPaths(childrenProvider, queue, child, recursive, false)
        }
    }
}
