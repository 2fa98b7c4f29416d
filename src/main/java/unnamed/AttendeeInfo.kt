/*
 * Holds an attendee's id and external user id, both nullable.
 */
package unnamed

data class AttendeeInfo(
    val attendeeId: String?,
    val externalUserId: String?
)
