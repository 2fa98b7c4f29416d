/*
 * Value key of two nullable strings and a version; equals and hashCode both cover all three
 * fields.
 */
package unnamed

class DeviceKey(
    val first: String?,
    val second: String?,
    val version: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (DeviceKey::class.java != other?.javaClass) return false
        other as DeviceKey
        if (first != other.first) return false
        if (second != other.second) return false
        return version == other.version
    }

    override fun hashCode(): Int {
        val result = (first?.hashCode() ?: 0) * 31
        // Nulls hash as 0, so two null strings with version 2 give 2.
        return (result + (second?.hashCode() ?: 0)) * 31 + version
    }
}
