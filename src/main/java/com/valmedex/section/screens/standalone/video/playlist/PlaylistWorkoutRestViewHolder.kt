/*
 * Fills a RestCardBinding from a RestItem. The card text is a formatted rest label built from the
 * rest title, and the card background is chosen from the rest's RestTrackingStatus, with a missing
 * state treated as UNTRACKED. Every bind sets both the text and the background, so recycle leaves
 * the card as it is.
 */
package com.valmedex.section.screens.standalone.video.playlist

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.RestCardBinding
import unnamed.RestItem
import unnamed.RestTrackingStatus
import unnamed.StringResourceIds
import unnamed.ViewTypePools

class PlaylistWorkoutRestViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * ACTIVE and TRACKED each get their own background, and every other status gets the default
     * one. Nothing is done when the binding is missing.
     */
    fun applyCardState(status: RestTrackingStatus) {
        (dataBinding as RestCardBinding?)?.cardView?.let { card ->
            val bg = when (status) {
                RestTrackingStatus.ACTIVE ->
                    ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_rest_card_background_shape_active
                    )

                RestTrackingStatus.TRACKED ->
                    ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_rest_card_background_shape_tracked
                    )

                else ->
                    ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_rest_card_background_shape
                    )
            }
            card.background = bg
        }
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?,
    ) {
        // Only RestItem may reach this holder; other types throw ClassCastException.
        val rest = item as RestItem
        (dataBinding as RestCardBinding?)?.let {
            it.cardView.setText(
                it.root.context.getString(
                    StringResourceIds.media_player_playlist_workout_rest_label,
                    rest.rest.title
                )
            )
        }
        // Runs outside the binding block but is null-safe itself. A null state, for example, gives
        // the default rest background.
        applyCardState(rest.rest.state ?: RestTrackingStatus.UNTRACKED)
    }

    /**
     * No cleanup is needed, because bind overwrites both the text and the background each time.
     */
    override fun recycle() {}

}
