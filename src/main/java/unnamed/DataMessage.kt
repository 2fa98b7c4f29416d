/*
 * Carries one data message: its timestamp in milliseconds, topic, payload bytes, two sender ids
 * and a throttled flag. Every field is fixed at construction. toString, equals and hashCode are
 * hand-written, and toString prints the payload's byte values.
 */
package unnamed

import java.util.Arrays

class DataMessage(
    @JvmField val timestampMs: Long,
    @JvmField val topic: String?,
    @JvmField val data: ByteArray,
    @JvmField val senderAttendeeId: String?,
    @JvmField val senderExternalUserId: String?,
    @JvmField val throttled: Boolean
) {
    override fun toString(): String {
        // Arrays.toString prints the bytes themselves, for example [1, 2], instead of the array's
        // type and identity hash.
        return "DataMessage(timestampMs=" + this.timestampMs + ", topic=" + this.topic + ", data=" + Arrays.toString(
            this.data
        ) + ", senderAttendeeId=" + this.senderAttendeeId + ", senderExternalUserId=" + this.senderExternalUserId + ", throttled=" + this.throttled + ")"
    }

    override fun equals(obj: Any?): Boolean {
        // The same instance is equal at once; otherwise only another DataMessage can match, and
        // only if it matches field by field.
        if (this !== obj) {
            if (obj is DataMessage) {
                val other = obj
                if (this.timestampMs == other.timestampMs && (this.topic == other.topic && ((this.data == other.data) && (this.senderAttendeeId == other.senderAttendeeId && (this.senderExternalUserId == other.senderExternalUserId && this.throttled == other.throttled))))) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // Each field is folded in as result * 31 + its hash, with null strings counting 0;
        // throttled adds 1 or 0 last.
        var result = java.lang.Long.hashCode(this.timestampMs) * 31 + (this.topic?.hashCode() ?: 0)
        result = result * 31 + (if (this.data != null) Arrays.hashCode(this.data) else 0)
        result = result * 31 + (this.senderAttendeeId?.hashCode() ?: 0)
        result = result * 31 + (this.senderExternalUserId?.hashCode() ?: 0)
        return result * 31 + (if (this.throttled) 1 else 0)
    }
}
