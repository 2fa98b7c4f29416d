/*
 * Keeps tasks in an array-backed binary min-heap where each task records its own slot, so any task
 * can be removed by its index. Every move goes through swap, which keeps the tasks' index fields
 * in step with the array, and the size is read and written only through sizeUpdater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import unnamed.HeapTask as ScheduledTask

/**
 * Binary min-heap ordered by the tasks' compareTo; every task keeps its own position in [heap].
 */
open class BinaryHeap {
    @Volatile
    private var _size: Int = 0
    @JvmField
    var heap: Array<ScheduledTask?>? = null

    /**
     * Needs this to be a ScheduledTaskQueue, the type the node's heap field takes. Capacity starts
     * at 4 and doubles when full, so a fifth push copies into 8 slots.
     */
    fun push(node: ScheduledTask) {
        node.heap = this as ScheduledTaskQueue
        val current = heap
        val h = if (current == null) {
            arrayOfNulls<ScheduledTask>(4).also { heap = it }
        } else if (sizeUpdater.get(this) >= current.size) {
            current.copyOf(sizeUpdater.get(this) * 2).also { heap = it }
        } else current
        val index = sizeUpdater.get(this)
        sizeUpdater.set(this, index + 1)
        h[index] = node
        node.index = index
        siftUp(index)
    }

    fun removeAt(index: Int): ScheduledTask {
        val heap = heap!!
        var i = index
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)
        // Unless the last task was removed, it trades places with the last one. The task moved in
        // sifts up if it is smaller than its parent, otherwise down toward its smaller child.
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this))
            val j = (i - 1) / 2
            if (i > 0 && heap[i]!! < heap[j]!!) {
                swap(i, j)
                siftUp(j)
            } else {
                while (true) {
                    var left = 2 * i + 1
                    if (left >= sizeUpdater.get(this)) break

                    val right = 2 * i + 2
                    if (right < sizeUpdater.get(this) && heap[right]!! < heap[left]!!) {
                        left = right
                    }

                    if (heap[i]!! <= heap[left]!!) break

                    swap(i, left)
                    i = left
                }
            }
        }
        // After the swap the removed task sits in the old last slot, and clearing its heap and
        // index marks it as detached.
        val result = heap[sizeUpdater.get(this)]!!

        result.heap = null
        result.index = -1
        heap[sizeUpdater.get(this)] = null
        return result
    }

    fun siftUp(index: Int) {
        var ix = index
        while (ix > 0) {
            val heap = heap!!
            // Index 5 checks parent 2, then parent 0, and the loop stops at the first parent that
            // is not greater.
            val p = (ix - 1) / 2
            if (heap[p]!! <= heap[ix]!!) return
            swap(ix, p)
            ix = p
        }
    }

    fun swap(i: Int, j: Int) {
        val heap = heap!!
        val iItem = heap[j]!!
        val jItem = heap[i]!!
        heap[i] = iItem
        heap[j] = jItem
        iItem.index = i
        jItem.index = j
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<BinaryHeap> = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size")
    }
}
