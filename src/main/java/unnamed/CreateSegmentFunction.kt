/*
 * Wraps segment creation as a two-argument function: given an id and the previous segment, it
 * builds a new SemaphoreSegment with 0 as the third argument. CREATE_SEGMENT is the shared
 * instance.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SemaphoreSegment as SegmentNode

class CreateSegmentFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)
  : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SegmentNode?, Any?>
{
  override operator fun invoke(id: Long, prev: SegmentNode?): SegmentNode = SegmentNode(id, prev, 0)

  companion object {
    @JvmField
    val CREATE_SEGMENT = CreateSegmentFunction(2, SemaphoreSegmentFactory::class.java, "createSegment",
      "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
  }
}
