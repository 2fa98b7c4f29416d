package unnamed

/**
 * How loud an attendee is, from muted to high.
 */
enum class VolumeLevel(val value: Int) {
    Muted(-1),
    NotSpeaking(0),
    Low(1),
    Medium(2),
    High(3)
}
