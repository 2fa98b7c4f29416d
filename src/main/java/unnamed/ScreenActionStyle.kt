package unnamed

/**
 * The style of a survey screen action button. key is the value the API sends.
 */
enum class ScreenActionStyle(val key: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    WARNING("warning"),
}
