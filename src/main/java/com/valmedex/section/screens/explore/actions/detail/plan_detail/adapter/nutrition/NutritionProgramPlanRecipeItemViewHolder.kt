/*
 * Binds a recipe card in the nutrition plan grid from a RecipeModel: name, calorie text, a cover
 * image and a card click reported as ClickType.CARD. Each bind installs a fresh radial shimmer on
 * the card's shimmer layout and then stops and hides it, so a bound card shows no shimmer until
 * setShimmerLoading(true) is called. recycle clears the card's four image views and stops the
 * shimmer before reuse. The extension properties at the bottom give the binding's generated view
 * names the names this holder uses.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ClickType
import unnamed.ShimmerHelper
import unnamed.ExploreRecipeCardBinding as ShimmerProfileBinding
import unnamed.ViewTypePools

class NutritionProgramPlanRecipeItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun recycle() {
        (dataBinding as ShimmerProfileBinding?)?.let {
            // Cover, profile, icon and status views are all cleared, though bind loads an image
            // only into the cover.
            val views = arrayListOf(it.coverImage, it.profileImage, it.iconImage, it.statusIcon)
            views.clearImages()
            setShimmerLoading(false)
        }
    }

    /**
     * true starts the shimmer through ShimmerHelper, and false stops the animation and hides it.
     * Nothing happens when dataBinding is null.
     */
    fun setShimmerLoading(isLoading: Boolean) {
        (dataBinding as ShimmerProfileBinding?)?.let {
            val shimmer = it.shimmerLayout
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
        (dataBinding as ShimmerProfileBinding?)?.let { binding ->
            (dataBinding as ShimmerProfileBinding?)?.shimmerLayout?.let { container ->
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
                // The builder enables auto start, so this call is what leaves a newly bound card
                // without a running shimmer.
                setShimmerLoading(false)
            }
            binding.nameText.text = model.name
            binding.subtitleText.text = model.calorie
            val profile = binding.coverImage
            // A null media or header image passes null to loadImage, together with
            // img_card_empty_state.
            profile.loadImage(model.media?.headerImage?.fetchPicture(binding.root.context), DrawableResourceIds.img_card_empty_state)
            // Clicks report the adapter position and the recipe model as a card click.
            binding.rootLayout.debounceOrClick("Nutrition Plan Item") { clickListener.invoke(position, model, ClickType.CARD) }

            val bookmarkView = (dataBinding as ShimmerProfileBinding?)?.statusIcon
            if (bookmarkView != null) {
                // The status icon is hidden on every bound card.
                bookmarkView.showCondition(false)
            }
        }
    }
}

// item_explore_recipe's views (ExploreRecipeItemBinding), under the names this holder reads.
private val ShimmerProfileBinding.coverImage get() = shapeableImageView
private val ShimmerProfileBinding.profileImage get() = shapeableImageView2
private val ShimmerProfileBinding.iconImage get() = appCompatImageView2
private val ShimmerProfileBinding.statusIcon get() = appCompatImageView
private val ShimmerProfileBinding.shimmerLayout get() = shimmerFrameLayout
private val ShimmerProfileBinding.nameText get() = appCompatTextView2
private val ShimmerProfileBinding.subtitleText get() = appCompatTextView
private val ShimmerProfileBinding.rootLayout get() = constraintLayout
