/*
 * Holds bytes in an 8192-byte array between pos and limit, and links with other segments in a
 * circular list through next and prev. Segments may share one array via sharedCopy, and writeTo
 * moves bytes into a sink that owns its array.
 */
package unnamed

class BufferSegment(
    val data: ByteArray,
    var pos: Int, var limit: Int,
    var shared: Boolean,
    val owner: Boolean
) {
    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor() : this(ByteArray(8192), 0, 0, false, true)

    /**
     * Returns the successor, or null if this was the only node; both links must already be set.
     */
    fun pop(): BufferSegment? {
        val segment = next
        val nextSegment: BufferSegment? = if (segment === this) null else segment
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return nextSegment
    }

    fun push(segment: BufferSegment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    /**
     * Setting shared stops writeTo from compacting this array while another view still reads it.
     */
    fun sharedCopy(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    /**
     * Example: sink pos 200, limit 8000 and i 300 exceed 8192, but the 8100 readable bytes fit, so
     * they shift to 0..7800 and the copy starts at 7800.
     */
    fun writeTo(sink: BufferSegment, i: Int) {
        if (!sink.owner) {
            throw IllegalStateException("only owner can write")
        }
        if (sink.limit + i > 8192) {
            if (sink.shared) {
                throw IllegalArgumentException()
            }
            if ((sink.limit + i) - sink.pos > 8192) {
                throw IllegalArgumentException()
            }
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(sink.data, sink.limit, pos, pos + i)
        sink.limit += i
        pos += i
    }
}
