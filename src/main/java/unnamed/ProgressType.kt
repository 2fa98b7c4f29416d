package unnamed

/**
 * The kind of a progress report.
 */
enum class ProgressType(@JvmField val value: String) {
    PROGRESS_REPORTS_WEEK("week"),
    PROGRESS_REPORTS_MONTH("month"),
    PROGRESS_REPORTS_YEAR("year")
}
