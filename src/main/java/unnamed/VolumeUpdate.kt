/*
 * Pairs an attendee with a volume level; either may be null.
 */
package unnamed

data class VolumeUpdate(
    val attendeeInfo: AttendeeInfo?,
    val volumeLevel: VolumeLevel?,
)
