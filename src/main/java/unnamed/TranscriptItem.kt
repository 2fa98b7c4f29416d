/*
 * Holds one transcript entry: its millisecond time span, attendee, text, vocabulary-filter flag,
 * and optional confidence and stability.
 */
package unnamed

data class TranscriptItem(
    val type: TranscriptItemType?,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val attendee: AttendeeInfo?,
    val content: String?,
    val vocabularyFilterMatch: Boolean,
    val confidence: Double?,
    val stable: Boolean?
)
