/*
 * Binds one ExploreModel recipe to a search result card, showing the name, the calorie text, a
 * bookmark icon and the recipe image with an empty-state fallback. The bookmark icon and the card
 * each get a debounced RecipeSearchItemAction. That action forwards to the adapter's listener,
 * cast to the recipe-card signature. The shimmer on shimmerView is configured and hidden on each
 * bind, and recycle clears both images and stops the shimmer so a reused holder starts blank.
 */
package com.valmedex.section.screens.explore.browse.recipes.search_recipe

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.SearchRecipeItemBinding
import unnamed.ViewHelpers
import unnamed.ViewTypePools
import unnamed.ClickType
import unnamed.RecipeSearchCard
import unnamed.RecipeSearchItemAction

class RecipeSearchItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Public flag set from recipeIsBookmarked on each bind; it decides which favourite icon is
     * loaded.
     */
    var isFavorite = false

    /**
     * Starts the shimmer through ViewHelpers on true, or stops and hides it on false; with a null
     * binding it does nothing.
     */
    fun setShimmerVisible(it: Boolean) {
        (dataBinding as SearchRecipeItemBinding?)?.let { binding ->
            val shimmer = binding.shimmerView
            if (it) {
                ViewHelpers.startShimmer(shimmer)
            } else {
                shimmer.stopShimmer()
                shimmer.hideShimmer()
            }
        }
    }

    override fun bind(
        position: Int,
        any: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        mPools: ViewTypePools?
    ) {
        val item = any as ExploreModel
        // The cast checks only arity, so a listener taking other parameter types fails when it is
        // invoked.
        @Suppress("UNCHECKED_CAST")
        val itemClickListener = clickListener as (Int, RecipeSearchCard, ClickType) -> Unit
        (dataBinding as SearchRecipeItemBinding?)?.let { binding ->
            (dataBinding as SearchRecipeItemBinding?)?.shimmerView?.run {
                // Shimmer settings are reapplied on every bind and then hidden, so the bound
                // content shows without the overlay.
                setShimmer(
                    ViewHelpers.shimmerBuilder(0)
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .setIntensity(0.5f)
                        .setDropoff(0f)
                        .setTilt(3f)
                        .setRepeatCount(1)
                        .build()
                )
                setShimmerVisible(false)
            }
            binding.title.text = item.recipeName
            binding.description.text = item.recipeCalorie
            isFavorite = item.recipeIsBookmarked
            (dataBinding as SearchRecipeItemBinding?)?.ivSearchRecipeItemBookmark?.loadImage(
                if (isFavorite) DrawableResourceIds.ic_favorite_enabled else DrawableResourceIds.ic_favorite
            )
            // When recipeImage is null the source is null and img_card_empty_state remains as the
            // second argument.
            binding.img.loadImage(
                item.recipeImage?.let { f ->
                    ViewHelpers.loadImageUrl(binding.img, "getContext(...)", f)
                },
                DrawableResourceIds.img_card_empty_state
            )
            // The bookmark tap reports FAV and a card tap reports CARD; the favourite flag and icon
            // flip when the bookmark request completes.
            binding.ivSearchRecipeItemBookmark.debounceOrClick("Recipe Search",
                action = RecipeSearchItemAction(itemClickListener, position, item, this@RecipeSearchItemViewHolder))
            // Takes the same values as the bookmark action, in a different constructor order.
            binding.card.debounceOrClick("Recipe Search",
                action = RecipeSearchItemAction(this@RecipeSearchItemViewHolder, itemClickListener, position, item))
        }
    }

    /**
     * Stopping the shimmer here also covers a holder recycled while the shimmer was running.
     */
    override fun recycle() {
        (dataBinding as SearchRecipeItemBinding?)?.let { binding ->
            arrayListOf<AppCompatImageView>(binding.img, binding.ivSearchRecipeItemBookmark).clearImages()
            setShimmerVisible(false)
        }
    }

}
