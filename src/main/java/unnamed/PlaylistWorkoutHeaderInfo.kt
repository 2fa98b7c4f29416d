/*
 * Holds a playlist workout header's title and optional round number.
 */
package unnamed

data class PlaylistWorkoutHeaderInfo(
    val title: String,
    val round: Int?
)
