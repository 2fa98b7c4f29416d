package unnamed

/**
 * The call to action a slide shows: its style and its label.
 */
data class SlidesCta(
    val style: CtaStyle,
    val titleRes: Int,
)
