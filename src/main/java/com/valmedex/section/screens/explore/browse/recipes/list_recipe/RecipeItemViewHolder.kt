/*
 * Binds one ExploreModel recipe to a recipe card: the name as title, the calorie text as
 * description, an icon for the bookmark flag, and the recipe image with an empty-state fallback.
 * Taps on the bookmark icon and on the card are debounced and passed to the adapter's click
 * listener through RecipeItemClickCallback. A shimmer overlay is set up and hidden on every bind,
 * and setShimmerVisible can start it later. recycle clears both images and stops the shimmer
 * before the holder is reused.
 */
package com.valmedex.section.screens.explore.browse.recipes.list_recipe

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
import unnamed.ExploreRecipeCardBinding as ShimmerProfileBinding
import unnamed.ClickType
import unnamed.RecipeItemClickCallback
import unnamed.RecipeSearchCard
import unnamed.ViewHelpers
import unnamed.ViewTypePools

class RecipeItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Overwritten from the model on every bind, so a value set through isFavorite lasts only until
     * the next bind.
     */
    private var bookmarked = false

    /** The bookmark state, as the favourite toggle flips it. */
    var isFavorite: Boolean
        get() = bookmarked
        set(value) { bookmarked = value }

    /**
     * true starts the shimmer through ViewHelpers, while false stops it and hides the overlay;
     * with no binding it does nothing.
     */
    fun setShimmerVisible(it: Boolean) {
        (dataBinding as ShimmerProfileBinding?)?.let { binding ->
            val shimmer = binding.exploreRH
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
        // Throws ClassCastException if the adapter passes anything but an ExploreModel.
        val item = any as ExploreModel
        // Only the function arity is checked at runtime; parameter types are erased, so a listener
        // expecting other types fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        val itemClickListener = clickListener as (Int, RecipeSearchCard, ClickType) -> Unit
        (dataBinding as ShimmerProfileBinding?)?.let { binding ->
            (dataBinding as ShimmerProfileBinding?)?.exploreRH?.run {
                // Rebuilt on every bind to run left to right, start on its own and repeat once; it
                // is hidden right after, so the card shows its content unless the shimmer is
                // turned on later.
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
            binding.exploreTVTitle.text = item.recipeName
            binding.exploreTVDescription.text = item.recipeCalorie
            // The flag is set before the icon is chosen, so the icon shows the model's bookmark
            // state.
            bookmarked = item.recipeIsBookmarked
            (dataBinding as ShimmerProfileBinding?)?.ivExploreRecipeItemBookmark?.loadImage(
                if (bookmarked) DrawableResourceIds.ic_favorite_enabled else DrawableResourceIds.ic_favorite
            )
            // A null recipeImage gives null as the source, leaving img_card_empty_state as the
            // other argument.
            binding.exploreAIV.loadImage(
                item.recipeImage?.let { f ->
                    ViewHelpers.loadImageUrl(binding.exploreAIV, "getContext(...)", f)
                },
                DrawableResourceIds.img_card_empty_state
            )
            // The flag and its icon flip once the bookmark request succeeds.
            binding.ivExploreRecipeItemBookmark.debounceOrClick("Recipe Item",
                action = RecipeItemClickCallback(itemClickListener, position, item, this@RecipeItemViewHolder))
            binding.exploreVCard.debounceOrClick("Recipe Item",
                action = RecipeItemClickCallback(this@RecipeItemViewHolder, itemClickListener, position, item))
        }
    }

    /**
     * Clearing both images keeps a reused holder from showing the previous recipe's pictures.
     */
    override fun recycle() {
        (dataBinding as ShimmerProfileBinding?)?.let { binding ->
            arrayListOf<AppCompatImageView>(binding.exploreAIV, binding.ivExploreRecipeItemBookmark).clearImages()
            setShimmerVisible(false)
        }
    }

}

// The views of item_explore_recipe (ids in ViewIds3), under the names this holder uses.
private val ShimmerProfileBinding.exploreRH get() = shimmerFrameLayout
private val ShimmerProfileBinding.exploreTVTitle get() = appCompatTextView2
private val ShimmerProfileBinding.exploreTVDescription get() = appCompatTextView
private val ShimmerProfileBinding.ivExploreRecipeItemBookmark get() = appCompatImageView
private val ShimmerProfileBinding.exploreAIV get() = shapeableImageView
private val ShimmerProfileBinding.exploreVCard get() = constraintLayout
