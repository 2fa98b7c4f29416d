package unnamed

/**
 * Equality and hashCode compare all five fields, id included.
 */
data class SlidesModel(
    val id: Long,
    val image: Int,
    val title: Int,
    val content: Int,
    val action: SlideAction,
)
