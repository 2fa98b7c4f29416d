/*
 * Holds one transcript segment with value-based equality over all six fields.
 */
package unnamed

class TranscriptEntity(
    val category: String?,
    val content: String?,
    val type: String?,
    val confidence: Double,
    val startTimeMs: Long,
    val endTimeMs: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscriptEntity) return false
        // Double.compare makes NaN confidences equal and treats 0.0 as different from -0.0, which
        // matches Double.hashCode.
        return category == other.category && java.lang.Double.compare(confidence, other.confidence) == 0 &&
                content == other.content && startTimeMs == other.startTimeMs && endTimeMs == other.endTimeMs &&
                type == other.type
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in Int arithmetic that wraps on overflow, with nulls
        // counting as 0. For example, null texts, 0.0 confidence, zero times and type "a" give 97.
        var result = (category?.hashCode() ?: 0) * 31
        result = (confidence.hashCode() + result) * 31
        result = ((result + (content?.hashCode() ?: 0)) * 31 + startTimeMs.hashCode()) * 31
        result = (result + endTimeMs.hashCode()) * 31
        return result + (type?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TranscriptEntity(category=$category, confidence=$confidence, content=$content, " +
                "startTimeMs=$startTimeMs, endTimeMs=$endTimeMs, type=$type)"
    }
}
