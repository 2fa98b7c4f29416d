package unnamed

import java.util.concurrent.TimeUnit

object TimeoutQueue {

  /** Sets the node's timeout and inserts it into the queue, sorted by remaining time. */
  @JvmStatic
  fun insertNode(timoutQueue: TimeoutQueue, node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {

    // The first insert creates the sentinel head and starts the daemon watchdog; head stays
    // non-null afterwards.
    if (TimeoutNode.head == null) {
      TimeoutNode.head = TimeoutNode()
      WatchdogThread("Okio Watchdog").apply {
        isDaemon = true
        start()
      }
    }

    val now = System.nanoTime()
    // A zero timeout means none. With a 5 s timeout and a deadline 2 s away, timeoutAt is now + 2
    // s.
    if (timeoutNanos != 0L && hasDeadline) {
      // Earliest of the timeout and the deadline.
      node.timeoutAt = now + minOf(timeoutNanos, node.deadlineNanoTime() - now)
    } else if (timeoutNanos != 0L) {
      node.timeoutAt = now + timeoutNanos
    } else if (hasDeadline) {
      node.timeoutAt = node.deadlineNanoTime()
    } else {
      // A node with neither a timeout nor a deadline must never be queued.
      throw AssertionError()
    }

    // Insert the node in sorted order.
    val remainingNanos = node.remainingNanos(now)
    // The comparison is strictly less-than, so a node goes after those with equal remaining time.
    var prev = TimeoutNode.head!!
    while (true) {
      if (prev.next == null ||
        remainingNanos < prev.next!!.remainingNanos(now)
      ) {
        node.next = prev.next
        prev.next = node
        // Only a new earliest node changes how long the watchdog waits, so only then is it
        // signalled.
        if (prev === TimeoutNode.head) {
          TimeoutNode.condition.signal() // Tell the watchdog thread about the earliest timeout.
        }
        return
      }
      prev = prev.next!!
    }
  }

  /** Unlinks the node from the queue; throws if it is not queued. */
  @JvmStatic
  fun removeNode(timoutQueue: TimeoutQueue, node: TimeoutNode) {

    // The walk starts at the sentinel, which never matches because no node points to it.
    var prev = TimeoutNode.head
    while (prev != null) {
      if (prev.next === node) {
        prev.next = node.next
        node.next = null
        return
      }
      prev = prev.next
    }

    throw IllegalStateException("node was not found in the queue")
  }

  /**
   * Removes and returns the expired node at the head of the list, waiting for it if necessary.
   * Returns [TimeoutNode.head] if the queue stayed empty for the idle timeout, and null when
   * the caller should look again.
   */
  @JvmStatic
  @Throws(InterruptedException::class)
  fun takeNextExpired(): TimeoutNode? {
      val  timeoutQueue = null
      val node = TimeoutNode.head!!.next

    // If the queue is empty, wait until a node is inserted.
    if (node == null) {
      val startNanos = System.nanoTime()
      // await can return early on a signal, so emptiness and elapsed time are checked again.
      TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
      return if (TimeoutNode.head!!.next == null &&
        System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS
      ) {
        TimeoutNode.head // The idle timeout elapsed.
      } else {
        timeoutQueue // The situation has changed.
      }
    }

    val waitNanos = node.remainingNanos(System.nanoTime())

    // The next node is not expired yet. Wait for the next node or until it's expired.
    if (waitNanos > 0) {
      TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
      // After waiting the head may have changed, so the caller has to look again.
      return null
    }

    // Remove the next node and return it.
    TimeoutNode.head!!.next = node.next
    node.next = null
    node.state = 2
    return node
  }

}
