/*
 * Binds an ExploreModel workout into a WorkoutSearchItemBinding row that has a bookmark icon. bind
 * configures and immediately stops the shimmer, sets the name as the title and the
 * duration/equipment as the subtitle, and stores the bookmark flag in isFavorite. It then draws
 * the bookmark icon from that flag, loads the cover and sets up debounced clicks on the bookmark
 * and the root. recycle clears the cover and the bookmark images and stops the shimmer. When
 * dataBinding is null, every method leaves the views untouched.
 */
package com.valmedex.section.screens.explore.browse.workouts.search_workout

import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.support.helper.extensions.capitalizeWords
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import com.facebook.shimmer.Shimmer
import unnamed.ClickType
import unnamed.WorkoutSearchCard
import unnamed.StringResources
import unnamed.ViewTypePools
import unnamed.WorkoutSearchClickAction
import unnamed.WorkoutSearchItemBinding

class WorkoutSearchItemViewHolder @Keep
constructor(itemView: View,
            adapter: RecyclerView.Adapter<*>?,
            recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    // Set from model.workoutIsBookmarked on each bind and read right after to choose the bookmark
    // drawable.
    var isFavorite = false

    // true shows the shimmer with its animation started, and false stops and then hides it; a null
    // binding makes this a no-op.
    fun setLoading(shouldLoad: Boolean) {
        (dataBinding as WorkoutSearchItemBinding?)?.run {
            when (shouldLoad) {
                true -> shimmerLayout.showShimmer(true)
                else -> {
                    shimmerLayout.stopShimmer()
                    shimmerLayout.hideShimmer()
                }
            }
        }
    }

    // item must be an ExploreModel or the cast throws. The listener cast is unchecked, so a
    // mismatched signature fails only when a click invokes it.
    override fun bind(elementIndex: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, typePools: ViewTypePools?) {
        val model = item as ExploreModel
        @Suppress("UNCHECKED_CAST")
        val itemClickListener = clickListener as (Int, WorkoutSearchCard, ClickType) -> Unit
        (dataBinding as WorkoutSearchItemBinding?)?.run {
            (dataBinding as WorkoutSearchItemBinding?)?.shimmerLayout?.apply {
                // The shimmer is rebuilt on every bind with auto-start, but setLoading(false)
                // right after stops it, so a bound row does not shimmer.
                setShimmer(
                    Shimmer.AlphaHighlightBuilder().setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).setBaseAlpha(0.5f).setHighlightAlpha(0.0f).setTilt(3.0f).setShape(Shimmer.Shape.RADIAL).build()
                )
                setLoading(false)
            }
            titleText.text = model.workoutName
            // A null or blank equipment value uses the no-equipment string; otherwise the value is
            // passed through capitalizeWords with ", " as both separators.
            subtitleText.text = itemView.resources.getString(
                StringResources.workout_exercise_sets_reps_info,
                model.workoutDuration,
                if (model.workoutEquipment.isNullOrBlank()) itemView.context.getString(StringResources.workout_no_equipment_info)
                else model.workoutEquipment!!.capitalizeWords(", ", ", ")
            )
            isFavorite = model.workoutIsBookmarked
            (dataBinding as WorkoutSearchItemBinding?)?.run {
                ivExploreWorkoutBookmark.loadImage(
                    when (isFavorite) {
                        true -> DrawableResourceIds.ic_favorite_enabled
                        else -> DrawableResourceIds.ic_favorite
                    }
                )
            }

            // A null cover passes null to loadImage, which is given img_card_empty_state as the
            // fallback drawable.
            shapedImage.loadImage(
                model.workoutCover?.let {
                    it.fetchPicture(shapedImage.context)
                },
                DrawableResourceIds.img_card_empty_state
            )

            // Each click builds a new WorkoutSearchClickAction from the values captured at this
            // bind and invokes it at once. The root click below does the same with a different
            // argument order.
            ivExploreWorkoutBookmark.debounceOrClick(
                "Workout Search",
                action = { WorkoutSearchClickAction(itemClickListener, elementIndex, model, this@WorkoutSearchItemViewHolder)() }
            )
            rootLayout.debounceOrClick(
                "Workout Search",
                action = { WorkoutSearchClickAction(this@WorkoutSearchItemViewHolder, itemClickListener, elementIndex, model)() }
            )
        }
    }

    // The bookmark icon is cleared along with the cover, and the next bind redraws it from
    // isFavorite.
    override fun recycle() {
        (dataBinding as WorkoutSearchItemBinding?)?.run {
            ArrayList<AppCompatImageView>().apply {
                add(shapedImage)
                add(ivExploreWorkoutBookmark)
            }.clearImages()
            setLoading(false)
        }
    }

}
