package unnamed

/**
 * Whether the day's mood check-in is available and answered.
 */
enum class MindfulnessCategory(@JvmField val value: String) {
    NOT_AVAILABLE("not_available"),
    AVAILABLE("available"),
    UNANSWERED("unanswered"),
    ANSWERED("answered")
}
