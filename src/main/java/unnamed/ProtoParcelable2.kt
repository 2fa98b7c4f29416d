/*
 * Base for Parcelable wrappers of the protobuf message from key(), with equality, hash and
 * parceling all derived from that message. The serialized bytes are computed once on first use and
 * shared by describeContents and writeToParcel, which both switch on the same 16384-byte limit.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

abstract class ProtoParcelable2 : Parcelable {
    private val bytesCache = lazy { key().toByteArray() }
    
    abstract fun key(): androidx.health.platform.client.proto.MessageLite

    final override fun describeContents(): Int {
        val bytes = bytesCache.value as ByteArray
        // e.g. 20000 bytes give 0 xor 1 = 1, the value of CONTENTS_FILE_DESCRIPTOR, while 16384 or
        // fewer give 1 xor 1 = 0.
        return (if (bytes.size <= 16384) 1 else 0) xor 1
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return key() == (other as ProtoParcelable2).key()
    }

    final override fun hashCode(): Int = key().hashCode()

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        val bytes = bytesCache.value as ByteArray
        // 0 marks bytes written inline, 1 marks bytes handed to SharedMemoryHelper
        if (bytes.size <= 16384) {
            dest.writeInt(0)
            dest.writeByteArray(bytes)
        } else {
            dest.writeInt(1)
            SharedMemoryHelper.writeToSharedMemory("ProtoParcelable", bytes, dest, flags)
        }
    }
}
