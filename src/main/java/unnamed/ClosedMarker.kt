package unnamed

/**
 * The marker a closed lock-free list keeps in its last node's next link.
 */
object ClosedMarker {
    @JvmField
    val CLOSED = Any()
}
