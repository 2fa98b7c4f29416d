/*
 * Pairs an attendee with a signal level as a value: equality, hash and text all use both nullable
 * fields.
 */
package unnamed

class SignalUpdate(
    val attendeeInfo: AttendeeInfo?,
    val signalStrength: SignalLevel?,
) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is SignalUpdate &&
            this.attendeeInfo == other.attendeeInfo &&
            this.signalStrength == other.signalStrength
    }

    override fun hashCode(): Int {
        var result = attendeeInfo?.hashCode() ?: 0
        // A null field hashes as 0, so two all-null updates are equal and both hash to 0.
        result = 31 * result + (signalStrength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SignalUpdate(attendeeInfo=$attendeeInfo, signalStrength=$signalStrength)"
}
