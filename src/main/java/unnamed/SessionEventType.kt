package unnamed

/**
 * Kind of a session event, in wire-number order.
 */
enum class SessionEventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START,
}
