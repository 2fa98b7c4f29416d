package unnamed

/**
 * What ItemClickAction hands on for a category header row of the breathing (kind 6) and
 * meditation (kind 15) lists: the header text and the category slug.
 */
data class BreathingHeaderContent(val header: String, val slug: String)

typealias MeditationHeaderContent = BreathingHeaderContent

/** The meditation lists' category header row. */
typealias MeditationHeaderItem = HeaderItem3
