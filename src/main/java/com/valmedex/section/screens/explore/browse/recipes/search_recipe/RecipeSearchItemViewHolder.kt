package com.valmedex.section.screens.explore.browse.recipes.search_recipe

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

class RecipeSearchItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Set from the item on each bind and flipped by the bookmark tap; a new bind overwrites any
     * flips.
     */
    private var bookmarked = false

    /**
     * True starts the shimmer, false stops and hides it; a null binding makes this a no-op.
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
        item: ExploreModel,
        clickListener: (View, Int, ExploreModel) -> Unit,
        mPools: ViewTypePools?
    ) {
        (dataBinding as SearchRecipeItemBinding?)?.let { binding ->
            (dataBinding as SearchRecipeItemBinding?)?.shimmerView?.run {
                // The same shimmer setup is applied on every bind and then hidden at once, leaving
                // the row content visible.
                setShimmer(
                    ViewHelpers.shimmerBuilder(0)
                        .setDirection(0)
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
            bookmarked = item.recipeIsBookmarked
            (dataBinding as SearchRecipeItemBinding?)?.ivSearchRecipeItemBookmark?.loadImage(
                if (bookmarked) DrawableResourceIds.ic_favorite_enabled else DrawableResourceIds.ic_favorite
            )
            // Without a recipeImage the empty-state card drawable is used.
            binding.img.loadImage(
                item.recipeImage?.let { f ->
                    ViewHelpers.loadImageUrl(binding.img, "getContext(...)", f)
                },
                DrawableResourceIds.img_card_empty_state
            )
            // Toggles the local flag, then reports the click; the icon is picked only when the row
            // is bound.
            binding.ivSearchRecipeItemBookmark.debounceOrClick("Recipe Search") { view ->
                bookmarked = !bookmarked
                clickListener(view, position, item)
            }
            binding.card.debounceOrClick("Recipe Search") { view ->
                clickListener(view, position, item)
            }
        }
    }

    /**
     * Clearing both images and stopping the shimmer keeps a recycled row from showing the previous
     * recipe.
     */
    override fun recycle() {
        (dataBinding as SearchRecipeItemBinding?)?.let { binding ->
            clearImages(arrayListOf<AppCompatImageView>(binding.img, binding.ivSearchRecipeItemBookmark))
            setShimmerVisible(false)
        }
    }

}
