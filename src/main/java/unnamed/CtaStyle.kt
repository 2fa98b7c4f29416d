package unnamed

/**
 * How a slide's call to action is drawn: as a text button or as the primary button. viewId is the
 * button deck's button for the style, and tag names the style to the deck's callback.
 */
enum class CtaStyle(val viewId: Int, val tag: String) {
    TEXT(R.id.btnDeckText, "text"),
    PRIMARY(R.id.btnDeck, "primary")
}
