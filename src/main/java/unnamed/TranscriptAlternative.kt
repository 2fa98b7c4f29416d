/*
 * Holds one transcript alternative and gives it content-based equality. Arrays are compared
 * element by element instead of by identity. Null entities equal only null entities.
 */
package unnamed

class TranscriptAlternative(
    val items: Array<TranscriptItem>,
    val entities: Array<TranscriptEntity>?,
    val transcript: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TranscriptAlternative

        if (!items.contentEquals(other.items)) return false
        if (transcript != other.transcript) return false
        if (entities != null) {
            if (other.entities == null) return false
            if (!entities.contentEquals(other.entities)) return false
        } else if (other.entities != null) return false

        return true
    }

    /**
     * The hash leaves out entities but is still consistent with equals, because equal objects
     * always have equal items and transcript. Alternatives that differ only in entities share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = items.contentHashCode()
        result = 31 * result + transcript.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints "null" when entities is null, so the output shows entities=null.
        return "TranscriptAlternative(items=${items.contentToString()}, entities=${entities.contentToString()}, transcript=$transcript)"
    }
}
