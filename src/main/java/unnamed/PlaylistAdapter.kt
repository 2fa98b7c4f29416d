package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.standalone.video.playlist.PlaylistWorkoutExerciseViewHolder
import com.valmedex.section.screens.standalone.video.playlist.PlaylistWorkoutHeaderViewHolder
import com.valmedex.section.screens.standalone.video.playlist.PlaylistWorkoutRestViewHolder

/**
 * The workout playlist of the video screen: section headers, exercises and rests, each with its
 * own card.
 */
class PlaylistAdapter(
    recyclerView: RecyclerView?,
    clickListener: (BaseListAdapter, Int, Any, Enum<*>) -> Unit = { _, _, _, _ -> },
) : BaseListAdapter(
    listOf(
        AdapterSettings(PlaylistWorkoutHeaderViewHolder::class, SectionHeaderItem::class, ResourceIds.item_playlist_workout_header),
        AdapterSettings(PlaylistWorkoutExerciseViewHolder::class, WorkoutExerciseItem::class, ResourceIds.item_playlist_workout_exercise),
        AdapterSettings(PlaylistWorkoutRestViewHolder::class, RestItem::class, ResourceIds.item_playlist_workout_rest),
    ),
    clickListener,
    recyclerView = recyclerView
) {

    /**
     * Items are rebuilt on every state change, so they match by type and position and compare
     * by the data they wrap.
     */
    override val adapterDiff = object : ItemDiffCallback(ListItem::class) {
        override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem::class == newItem::class && (oldItem as ListItem).position == (newItem as ListItem).position

        override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is WorkoutExerciseItem && newItem is WorkoutExerciseItem -> oldItem.workoutExercise == newItem.workoutExercise
            oldItem is RestItem && newItem is RestItem -> oldItem.rest == newItem.rest
            oldItem is SectionHeaderItem && newItem is SectionHeaderItem -> oldItem.header == newItem.header
            else -> false
        }
    }
}
