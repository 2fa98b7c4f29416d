/*
 * Makes a SemaphoreSegment from an id and its previous segment, passing 0 as the third argument.
 */
package unnamed

internal object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
