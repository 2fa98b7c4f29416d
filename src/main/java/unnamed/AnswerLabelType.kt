package unnamed

/**
 * Which end of a scale question a label marks.
 */
enum class AnswerLabelType(@JvmField val value: String) {
    MINIMUM("minimum"),
    MAXIMUM("maximum")
}
