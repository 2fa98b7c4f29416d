/*
 * Holds one transcript result with its time span, alternatives and optional language data. equals
 * and hashCode are overridden because a data class compares array properties by reference. These
 * overrides compare alternatives and languageIdentification by content instead, so two results
 * built from separate but equal arrays are equal and hash alike.
 */
package unnamed

data class TranscriptResult(
    val resultId: String,
    val channelId: String,
    val isPartial: Boolean,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val alternatives: Array<TranscriptAlternative>,
    val languageCode: String?,
    val languageIdentification: Array<TranscriptLanguageWithScore>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TranscriptResult
        if (resultId != other.resultId) return false
        if (channelId != other.channelId) return false
        if (isPartial != other.isPartial) return false
        if (startTimeMs != other.startTimeMs) return false
        if (endTimeMs != other.endTimeMs) return false
        // contentEquals compares the two arrays element by element with each element's equals, and
        // requires equal lengths.
        if (!alternatives.contentEquals(other.alternatives)) return false
        if (languageCode != other.languageCode) return false
        // Two null languageIdentification values are equal; a null value never equals a non-null
        // one.
        return if (languageIdentification != null) {
            other.languageIdentification != null && languageIdentification.contentEquals(other.languageIdentification)
        } else {
            other.languageIdentification == null
        }
    }

    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + fieldHash, in the same order that
        // equals checks them.
        var result = resultId.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + isPartial.hashCode()
        result = 31 * result + startTimeMs.hashCode()
        result = 31 * result + endTimeMs.hashCode()
        result = 31 * result + alternatives.contentHashCode()
        // A null languageCode adds 0 after the multiply.
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        // A null languageIdentification adds no step at all, so the hash stays as computed after
        // languageCode. Equal objects are both null here, so they still hash alike.
        if (languageIdentification != null) result = 31 * result + languageIdentification.contentHashCode()
        return result
    }
}
