package unnamed

/**
 * What a community report is about.
 */
enum class ReportType(@JvmField val value: String) {
    POST("post"),
    COMMENT("comment"),
    PROFILE("profile")
}
