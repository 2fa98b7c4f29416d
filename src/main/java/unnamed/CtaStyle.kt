package unnamed

/**
 * How a slide's call to action is drawn: as a text button or as the primary button.
 */
enum class CtaStyle {
    TEXT,
    PRIMARY
}
