package unnamed

/**
 * durationSeconds counts whole seconds, and state may be null.
 */
internal data class PlaylistWorkoutRestInfo(
  val title: String,
  val durationSeconds: Int,
  val state: RestState?,
)
