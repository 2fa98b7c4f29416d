package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps one singly linked stack of reusable segments per hash slot. EMPTY_SEGMENT in a slot marks
 * it as held by a thread, which acts as a lock-free lock.
 */
object SegmentPool {
    /** The maximum number of bytes to pool per hashed pool. */
    const val MAX_SIZE_PER_HASHED_POOL = 64 * 1024 // 64 KiB.

    val EMPTY_SEGMENT = BufferSegment(ByteArray(0), 0, 0, false, false)

    /**
     * This is the smallest power of two not below the processor count, so masking with LOCK_COUNT
     * - 1 gives a valid index. For example, 6 processors gives highestOneBit(11) = 8, and 4 gives
     * highestOneBit(7) = 4.
     */
    val LOCK_COUNT: Int = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    val hashedPools: Array<AtomicReference<BufferSegment?>> = Array(LOCK_COUNT) { AtomicReference() }

    /** Returns a segment from the pool, or creates a new one if there is none available. */
    fun take(): BufferSegment {
        // For example, thread id 13 with LOCK_COUNT 8 uses slot 13 and 7 = 5.
        val segmentHasher = hashedPools[(Thread.currentThread().id and (LOCK_COUNT - 1).toLong()).toInt()]
        val recyclable = segmentHasher.getAndSet(EMPTY_SEGMENT)
        if (recyclable === EMPTY_SEGMENT) {
            // Another thread is using this pool; allocate a new segment instead.
            return BufferSegment()
        }
        if (recyclable == null) {
            // The pool is empty; restore it and allocate a new segment.
            segmentHasher.set(null)
            return BufferSegment()
        }
        // Storing the rest of the stack also releases the slot.
        segmentHasher.set(recyclable.next)
        recyclable.next = null
        // In the pool, limit holds a running byte count, so it is reset before reuse.
        recyclable.limit = 0
        return recyclable
    }

    /** Returns a cleared segment to the pool, or simply discards it if the pool is full. */
    fun recycle(segment: BufferSegment) {
        // Only unlinked segments may be pushed. A linked one would drag its neighbours into the
        // stack.
        require(segment.next == null && segment.prev == null) { "Failed requirement." }
        // Shared segments are never pooled.
        if (segment.shared) return
        val segmentHasher = hashedPools[(Thread.currentThread().id and (LOCK_COUNT - 1).toLong()).toInt()]
        val replaced = segmentHasher.getAndSet(EMPTY_SEGMENT)
        if (replaced === EMPTY_SEGMENT) return // Another thread is using this pool; discard the segment.

        // The head's limit records the bytes already stacked. For example, 16384 means two
        // segments. The cap of 64 KiB allows eight segments.
        var bytesRecycled = replaced?.limit ?: 0
        if (bytesRecycled >= MAX_SIZE_PER_HASHED_POOL) {
            // Pool is too full, replace the original and move on.
            segmentHasher.set(replaced)
            return
        }
        segment.next = replaced
        segment.pos = 0
        // Every pooled segment counts as 8192 bytes.
        bytesRecycled += 8192
        segment.limit = bytesRecycled
        segmentHasher.set(segment)
    }
}
