/*
 * Binds one recipe row of the meal slot list from a MealSlotRecipeModel and reports taps back
 * through the adapter's click listener. isBookmarked decides every tracked-state visual: the cover
 * shadow, the tracked badge, the track or untrack icon with its tint, and the card background. A
 * shimmer is configured on each bind but left stopped; toggleShimmer switches it on or off.
 * recycle stops the shimmer and clears the row's images before the holder is reused.
 */
package com.valmedex.section.screens.my_day.meal_slots

import com.facebook.shimmer.Shimmer
import android.graphics.PorterDuff
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.MealSlotRecipeItemBinding
import unnamed.ViewTypePools
import unnamed.ClickType
import unnamed.ShimmerHelper

class MealSlotRecipeViewHolder : BindableRecyclerViewHolder {
    @Keep
    constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : super(
        itemView,
        adapter,
        recyclerView
    )

    /**
     * Does nothing when the binding is not a MealSlotRecipeItemBinding or has no shimmer layout.
     */
    fun toggleShimmer(enable: Boolean) {
        // Cache layout reference
        val shimmerLayout =
            (dataBinding as? MealSlotRecipeItemBinding)?.shimmerLayout ?: return
        if (enable) ShimmerHelper.startShimmer(shimmerLayout)
        else shimmerLayout.apply {
            stopShimmer()
            hideShimmer()
        }
    }

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        val model = item as MealSlotRecipeModel

        (dataBinding as? MealSlotRecipeItemBinding)?.apply {
            shimmerLayout?.apply {
                // Shimmer settings are rebuilt on every bind, then stopped and hidden at once, so
                // a reused row never keeps a running shimmer from its previous item.
                setShimmer(
                    ShimmerHelper.createBuilder(0).setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).setBaseAlpha(0.5f).setIntensity(0.0f).setDropoff(3.0f).setRepeatCount(1).build()
                )
                toggleShimmer(false)
            }

            nameText.text = model.name
            calorieText.text = model.calorie

            // Falls back to the empty-state card image when the model has no picture.
            image.loadImage(
                model.image?.fetchPicture(image.context),
                DrawableResourceIds.img_card_empty_state
            )

            ivMealSlotRecipeItemCoverShadow.showCondition(model.isBookmarked, true)
            ivMealSlotRecipeItemTracked.showCondition(model.isBookmarked, true)

            // Both click handlers pass the bound position and item, told apart by ClickType TRACK
            // or CARD.
            trackButton.debounceOrClick("Meal Slot Recipe") {
                clickListener(
                    position,
            item, ClickType.TRACK)
            }
            trackButton.loadImage(if (model.isBookmarked) DrawableResourceIds.ic_untrack else DrawableResourceIds.ic_track)
            // Tracked rows tint the untrack icon with the error color; other rows tint the track
            // icon with the primary color.
            trackButton.setColorFilter(
                if (model.isBookmarked) ContextColors.getColor(trackButton.context, ColorResources.feedback_error)
                else ContextColors.getColor(trackButton.context, ColorResources.colorPrimary), PorterDuff.Mode.SRC_IN
            )

            val container = cardContainer

            container.debounceOrClick("Meal Slot Recipe") {
                clickListener(
                    position,
            item, ClickType.CARD)
            }

            container.background = if (model.isBookmarked) ContextDrawables.getDrawable(
                container.context,
                DrawableResourceIds.dashboard_card_background_shape_tracked
            )
            else ContextDrawables.getDrawable(container.context, DrawableResourceIds.dashboard_card_background_shape)
        }

    }

    override fun recycle() {
        (dataBinding as? MealSlotRecipeItemBinding)?.apply {
            // Collects the row's four image views so they are cleared together before the holder
            // is reused.
            val images: ArrayList<AppCompatImageView> = arrayListOf(
                image,
                ivMealSlotRecipeItemCoverShadow, ivMealSlotRecipeItemTracked, trackButton
            )
            images.clearImages()
            toggleShimmer(false)
        }
    }
}
