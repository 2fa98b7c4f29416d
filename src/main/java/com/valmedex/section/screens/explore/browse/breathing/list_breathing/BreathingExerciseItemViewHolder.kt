package com.valmedex.section.screens.explore.browse.breathing.list_breathing

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ExploreActionState
import unnamed.ExploreActionType
import unnamed.ExploreBreathingItemBinding
import unnamed.ExploreItemClickAction
import unnamed.ExploreItemType
import unnamed.LibraryActionType
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.ViewHelpers
import unnamed.ViewTypePools

/**
 * Card for one breathing exercise. The whole card opens the exercise and the heart icon toggles
 * its bookmark.
 */
class BreathingExerciseItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Bookmark state from the last bind, read when the icon is tapped. A saved item sends DELETE
     * and an unsaved one sends SAVE.
     */
    private var bookmarked = false

    fun setShimmerVisible(visible: Boolean) {
        (dataBinding as ExploreBreathingItemBinding?)?.shimmer?.run {
            when (visible) {
                true -> ViewHelpers.startShimmer(this)
                false -> {
                    stopShimmer()
                    hideShimmer()
                }
            }
        }
    }

    override fun bind(
        position: Int,
        item: ExploreBreathingExerciseModel,
        clickListener: ((clickAction: @JvmSuppressWildcards ExploreItemClickAction, clickedPosition: @JvmSuppressWildcards Int, clickedData: @JvmSuppressWildcards Any?) -> Unit),
        viewTypePools: ViewTypePools?
    ) {
        (dataBinding as ExploreBreathingItemBinding?)?.apply {
            (dataBinding as ExploreBreathingItemBinding?)?.shimmer?.let { shimmerLayout ->
                shimmerLayout.setShimmer(
                    ViewHelpers.createShimmerBuilder(0).setDirection(0).setAutoStart(true).setBaseAlpha(0.5f)
                        .setHighlightAlpha(0f).setDropoff(3f).setRepeatMode(1).build()
                )
                // The shimmer is configured but stopped at once, because bound content is real
                // data and not a loading placeholder.
                setShimmerVisible(false)
            }
            // Only stretched cards change width here. Other cards keep whatever width their layout
            // params already hold.
            if (item.stretchCard) {
                val layoutParams = content.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                content.layoutParams = layoutParams
            }

            title.text = title.context.getString(StringResources.explore_breathing_title)
            name.text = item.name
            // The readable duration is preferred. Without it the raw number is shown as text, so a
            // duration of 300 shows as "300".
            val breathingTime = item.durationHuman ?: item.duration.toString()
            val breathingTechnique =
                item.breathingPatternLabel
            // Time and breathing pattern share one formatted tag line built from the sets/reps
            // string resource.
            tag.text = itemView.resources.getString(
                StringResources.workout_exercise_sets_reps_info,
                breathingTime,
                breathingTechnique
            )

            // A missing bookmark flag counts as not bookmarked.
            bookmarked = item.isBookmarked ?: false
            (dataBinding as ExploreBreathingItemBinding?)?.ivExploreBreathingBookmark?.loadImage(
                when (bookmarked) {
                    true -> DrawableResourceIds.ic_favorite_enabled
                    false -> DrawableResourceIds.ic_favorite
                }
            )

            backgroundImage.loadImage(
                ViewHelpers.resolveImageUrl(backgroundImage, "getContext(...)", item.headerImage),
                DrawableResourceIds.img_card_empty_state
            )
            ivExploreBreathingBookmark.debounceOrClick("Breathing Exercise Bookmark") {
                clickListener(
                    ExploreItemClickAction(
                        ExploreActionType.BOOKMARK,
                        LibraryActionType.ANY,
                        when (bookmarked) {
                            true -> ExploreActionState.DELETE
                            false -> ExploreActionState.SAVE
                        }, itemType = ExploreItemType.BREATHING,
                        screenAreaType = ScreenArea.SCREEN_AREA_LIST
                    ), position, item
                )
            }

            container.debounceOrClick("Breathing Exercise", "Breathing Exercise Item") {
                clickListener(
                    ExploreItemClickAction(
                        ExploreActionType.LIBRARY,
                        LibraryActionType.BREATHING_EXERCISE,
                        ExploreActionState.CLICK_ACTION,
                        itemType = ExploreItemType.BREATHING,
                        screenAreaType = ScreenArea.SCREEN_AREA_LIST
                    ),
                    position,
                    item
                )
            }
        }
    }

    /**
     * Clears all four image views and stops the shimmer, so a reused holder shows no images from
     * its previous item.
     */
    override fun recycle() {
        (dataBinding as ExploreBreathingItemBinding?)?.run {
            clearImages(arrayListOf(backgroundImage, blurOverlay, iconImage, ivExploreBreathingBookmark))
            setShimmerVisible(false)
        }
    }
}
