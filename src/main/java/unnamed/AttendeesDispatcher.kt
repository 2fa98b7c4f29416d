/*
 * Forwards one attendee event to a listener, where mode picks the callback: 0 dropped, 1 joined, 2
 * left, 3 muted, and any other value unmuted.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AttendeesDispatcher(private val attendees: Array<AttendeeInfo>, private val mode: Int): Lambda<Unit>(1), Function1<AttendeeListener, Unit> {
    override fun invoke(it: AttendeeListener) {
        when(mode) {
            // The whole array goes to a single callback. For example, mode 2 calls onAttendeesLeft
            // once with all attendees.
            0 -> it.onAttendeesDropped(attendees)
            1 -> it.onAttendeesJoined(attendees)
            2 -> it.onAttendeesLeft(attendees)
            3 -> it.onAttendeesMuted(attendees)
            else -> it.onAttendeesUnmuted(attendees)
        }
    }
}
