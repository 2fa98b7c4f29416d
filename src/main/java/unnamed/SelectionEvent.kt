package unnamed

/**
 * A captured result as PlayerController reads it: when it was taken, what it is and its states.
 */
interface SelectionEvent {
    fun getTimestamp(): Long
    val type: PlaybackType
    val error: PlayerError
    fun getStatus(): PlaybackStatus
    val mode: PlaybackMode
    val source: EventSource?
}

/**
 * The tag bundle a captured result carries.
 */
typealias EventSource = ArrayMapHolder

enum class PlaybackType {
    UNKNOWN,
}

enum class PlayerError {
    UNKNOWN,
}

enum class PlaybackStatus {
    UNKNOWN,
}
