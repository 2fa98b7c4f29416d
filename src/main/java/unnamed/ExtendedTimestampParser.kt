/*
 * Callback run per zip extra field with its header id and data size. It handles only the extended
 * timestamp field: it reads a flag byte, then a little-endian 32-bit seconds value for each set
 * bit (modified, access, create, in that order). Each value is stored as milliseconds in its ref.
 */
package unnamed

import java.io.IOException
import okio.BufferedSource as ByteReader

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ExtendedTimestampParser(
    val source: ByteReader,
    val modifiedRef: Ref.ObjectRef<Long?>,
    val accessRef: Ref.ObjectRef<Long?>,
    val createRef: Ref.ObjectRef<Long?>
) : Lambda<Unit>(2),
    Function2<Int, Long, Unit> {
    override fun invoke(
        headerId: Int, dataSize: Long
    ) {
        // 0x5455 is the id of the extended timestamp extra field.
        if (headerId != 0x5455) return
        if (dataSize < 1) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        val flags = source.readByte().toInt()
        val mtime = (flags and 1) == 1
        val atime = (flags and 2) == 2
        val ctime = (flags and 4) == 4
        // Required byte count: one flag byte plus four per set bit. Example: flags 5 need 1 + 4 +
        // 4 = 9 bytes, so a size of 5 fails.
        var expectedBits = 1L /* flags */
        expectedBits += if (mtime) 4L else 0L
        expectedBits += if (atime) 4L else 0L
        expectedBits += if (ctime) 4L else 0L
        if (dataSize < expectedBits) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        if (mtime) {
            // The Int seconds are multiplied by a Long, so the product is computed in Long and
            // cannot overflow.
            modifiedRef.element = source.readIntLe() * 1_000L
        }

        if (atime) {
            accessRef.element = source.readIntLe() * 1_000L
        }

        if (ctime) {
            createRef.element = source.readIntLe() * 1_000L
        }
    }
}
