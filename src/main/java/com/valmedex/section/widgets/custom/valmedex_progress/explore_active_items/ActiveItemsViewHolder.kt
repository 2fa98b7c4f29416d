package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.DrawableResourceIds
import unnamed.ExploreActiveItemBinding
import unnamed.Outlines
import unnamed.ViewTypePools

class ActiveItemsViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    private var isLoading = false

    override fun bind(
        index: Int,
        item: ActiveItemModel,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewPool: ViewTypePools?
    ) {
        // Runs before binding data so a reused holder starts with its shimmer stopped.
        configureLoadingState()

        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            binding.tvExploreActiveItemName.text = item.name.capitalizeWord()
            // Falls back to the plan type's label when no explore type is set
            binding.tvExploreActiveItemType.text = item.exploreType?.label?.capitalizeWord()
                ?: itemView.context.getString(item.type.value).capitalizeWord()

            // When progress is null the progress view is left untouched and keeps any values from
            // an earlier bind.
            if (item.progress != null) {
                binding.cpvExploreActiveItem.cardProgress = item.progress.percentage
                binding.cpvExploreActiveItem.label = item.progress.label
            }

            binding.ivActiveActionItemCover.loadImage(item.image, DrawableResourceIds.img_card_empty_state)

            // The option button dispatches SEE_MORE without starting the shimmer; only the card
            // tap does.
            binding.ivActiveActionItemOption.debounceOrClick("Explore") {
                clickListener(
                    index,
                    ActiveItemCard(item, this::stopLoadingState),
                    ClickType.SEE_MORE
                )
            }

            // The card shows the shimmer until the receiver invokes the loading callback
            binding.constraintLayout!!.debounceOrClick("Explore") {
                // The shimmer starts before dispatch, so a listener that calls stopLoadingState
                // right away still ends it.
                setLoading(true)
                clickListener(
                    index,
                    ActiveItemCard(item, this::stopLoadingState),
                    ClickType.CARD
                )
            }
        }
    }

    private fun configureLoadingState() {
        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            binding.shimmerExploreActive?.let { shimmer ->
                shimmer.setShimmer(
                    Outlines.newShimmerBuilder(0)
                        .setDirection(0)
                        .setAutoStart(true)
                        .setBaseAlpha(0.5f)
                        .setHighlightAlpha(0.0f)
                        .setTilt(3.0f)
                        .setShape(1)
                        .build()
                )
                setLoading(false)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            if (isLoading) {
                Outlines.startShimmer(binding.shimmerExploreActive)
            } else {
                binding.shimmerExploreActive.stopShimmer()
                binding.shimmerExploreActive.hideShimmer()
            }
        }
    }

    /**
     * This is bound to the holder, not the item, so a late call after rebinding stops the shimmer
     * on whatever item the holder now shows.
     */
    private fun stopLoadingState() = setLoading(false)

    override fun recycle() {
        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            binding.ivActiveActionItemCover?.clearImage()
        }
        // Stops a shimmer still running when the view is recycled before the callback arrives.
        setLoading(false)
    }
}
