/*
 * Pairs an id with meeting data, and either of them may be null.
 */
package unnamed

data class MeetingEventItem(
    val id: String?,
    val data: MeetingData?
)
