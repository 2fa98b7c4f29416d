/*
 * Value class for a content URI trigger: equality and the hash combine the URI and the descendants
 * flag.
 */
package unnamed

import android.net.Uri

/**
 * Wraps a content URI trigger.
 */
class ContentUriTrigger(
    val uri: Uri,
    val triggerForDescendants: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same class, so a subclass instance never equals a base instance.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val trigger = other as ContentUriTrigger
        return if (uri != trigger.uri) {
            false
        } else triggerForDescendants == trigger.triggerForDescendants
    }

    /**
     * Hashes the same two fields that equals compares, so equal triggers give equal hashes.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + triggerForDescendants.hashCode()
        return result
    }
}
