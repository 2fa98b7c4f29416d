/*
 * Binds one recipe row of a meal slot list from a RecipeModel: title, calorie text, header image,
 * a stashed bookmark view and a card click reported as ClickType.CARD. Each bind sets up a radial
 * shimmer and then turns it off, so the row shows no shimmer until setLoading or setShimmerLoading
 * is called with true. recycle clears the image and bookmark views and stops the shimmer before
 * the holder is reused.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.meal_slot_recipes

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.stashView
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ClickType
import unnamed.ShimmerHelper
import unnamed.SearchRecipeItemBinding
import unnamed.ViewTypePools

class MealSlotRecipeViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun recycle() {
        (dataBinding as SearchRecipeItemBinding?)?.let {
            val views = arrayListOf(it.img, it.ivSearchRecipeItemBookmark)
            views.clearImages()
            setShimmerLoading(false)
        }
    }

    /**
     * Same as setShimmerLoading; callers may use either name.
     */
    fun setLoading(isLoading: Boolean) = setShimmerLoading(isLoading)

    /**
     * true starts the shimmer through ShimmerHelper, and false stops and hides it. Nothing happens
     * when dataBinding is null.
     */
    fun setShimmerLoading(isLoading: Boolean) {
        (dataBinding as SearchRecipeItemBinding?)?.let {
            val shimmer = it.shimmerView
            if (isLoading) {
                ShimmerHelper.startShimmer(shimmer)
            } else {
                shimmer.stopShimmer()
                shimmer.hideShimmer()
            }
        }
    }

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        val model = item as RecipeModel
        (dataBinding as SearchRecipeItemBinding?)?.let { binding ->
            (dataBinding as SearchRecipeItemBinding?)?.shimmerView?.let { container ->
                container.setShimmer(
                    ShimmerHelper.createBuilder(0)
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .setBaseAlpha(0.5f)
                        .setHighlightAlpha(0.0f)
                        .setDropoff(3.0f)
                        .setShape(Shimmer.Shape.RADIAL)
                        .build()
                )
                // Stops the shimmer that the auto-start setting would otherwise leave running on a
                // just-bound row.
                setShimmerLoading(false)
            }

            binding.title.text = model.name
            binding.description.text = model.calorie
            val profile = binding.img
            profile.loadImage(model.media?.headerImage?.fetchPicture(binding.root.context), DrawableResourceIds.img_card_empty_state)
            // The bookmark view goes through stashView on every bind, and recycle clears its image
            // as well.
            binding.ivSearchRecipeItemBookmark.stashView()
            // Clicks report the adapter position and the recipe model as a card click.
            binding.card.debounceOrClick("Recipe Search") { clickListener.invoke(position, model, ClickType.CARD) }
        }
    }
}
