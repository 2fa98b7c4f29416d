package unnamed

/**
 * The strength of an attendee's connection.
 */
enum class SignalLevel(val value: Int) {
    None(0),
    Low(1),
    High(2)
}
