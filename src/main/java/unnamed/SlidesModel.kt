/*
 * Groups a slide id, three Int resource values and a SlidesCta.
 */
package unnamed

data class SlidesModel(
    val id: Long,
    val imageRes: Int,
    val titleRes: Int,
    val contentRes: Int,
    val slidesCta: SlidesCta,
)
