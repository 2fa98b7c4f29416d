/*
 * Holds a rest's title, length in seconds and nullable tracking status.
 */
package unnamed

data class PlaylistWorkoutRestInfo(
  val title: String,
  val durationSeconds: Int,
  val state: RestTrackingStatus?,
)
