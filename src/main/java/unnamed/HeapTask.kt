package unnamed

/**
 * A task kept in a [BinaryHeap]: the heap it is in, its slot there, and its order against the
 * other tasks.
 */
interface HeapTask : Comparable<HeapTask> {
    var heap: ScheduledTaskQueue?
    var index: Int
}

/** The heap a [HeapTask] records as its own. */
typealias ScheduledTaskQueue = BinaryHeap
