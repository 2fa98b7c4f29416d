package unnamed

/**
 * Told of attendee changes in a meeting: joins, leaves, drops and mutes.
 */
interface AttendeeListener {
    fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>)

    fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>)

    fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>)

    fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>)

    fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>)
}
