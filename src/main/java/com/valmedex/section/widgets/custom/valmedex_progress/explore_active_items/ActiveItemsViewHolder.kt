package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.DrawableResourceIds
import unnamed.ExploreActiveItemBinding
import unnamed.ViewTypePools

/**
 * Binds an ActiveItemModel into an ExploreActiveItemBinding card and drives its loading shimmer.
 * Each bind first resets the shimmer to hidden, then fills the title, subtitle, progress and icon
 * and installs two click handlers. Both handlers pass the click listener an ActiveItemCard that
 * carries stopLoadingState. Only a card click starts the shimmer, and it lasts until the receiver
 * calls that callback or the holder is rebound or recycled.
 */
class ActiveItemsViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    private var isLoading = false

    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewPool: ViewTypePools?
    ) {
        // A reused holder may still be showing a shimmer from an earlier card click, so the
        // loading state is reset before anything is filled in.
        configureLoadingState()
        // Any other item type throws ClassCastException here; after this line, item is smart-cast
        // for the rest of bind.
        item as ActiveItemModel

        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            binding.title.text = item.name.capitalizeWord()
            // Falls back to the plan type's label when no explore type is set
            binding.subtitle.text = item.exploreType?.title?.let { itemView.context.getString(it) }?.capitalizeWord()
                ?: itemView.context.getString(item.type.stringResource).capitalizeWord()

            // When progress is null the progress view is hidden so values from an earlier bind
            // are not shown.
            if (item.progress != null) {
                binding.progress.visibility = View.VISIBLE
                binding.progress.cardProgress = item.progress.percentage
                binding.progress.label = item.progress.label
            } else {
                binding.progress.visibility = View.GONE
            }

            // item.image may be null, and the empty-state drawable is passed alongside it.
            binding.icon.loadImage(item.image, DrawableResourceIds.img_card_empty_state)

            // A badge click hands over the same callback but does not start the shimmer.
            binding.badge.debounceOrClick("Explore") {
                clickListener(
                    index,
                    ActiveItemCard(item, this::stopLoadingState),
                    ClickType.SEE_MORE
                )
            }

            // The card shows the shimmer until the receiver invokes the loading callback
            binding.rootLayout.debounceOrClick("Explore") {
                // The shimmer is started before the listener runs, so a receiver that calls the
                // callback synchronously still ends up with the shimmer stopped rather than
                // overwritten by this call.
                setLoading(true)
                clickListener(
                    index,
                    ActiveItemCard(item, this::stopLoadingState),
                    ClickType.CARD
                )
            }
        }
    }

    /**
     * The shimmer is built with auto-start enabled, so setLoading(false) right after is what keeps
     * it stopped and hidden until a card click.
     */
    private fun configureLoadingState() {
        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            binding.shimmer?.let { shimmer ->
                shimmer.setShimmer(
                    Shimmer.AlphaHighlightBuilder()
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .setBaseAlpha(0.5f)
                        .setHighlightAlpha(0.0f)
                        .setTilt(3.0f)
                        .setShape(Shimmer.Shape.RADIAL)
                        .build()
                )
                setLoading(false)
            }
        }
    }

    /**
     * Passing true shows the shimmer and starts its animation, while false stops the animation and
     * hides the overlay.
     */
    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            if (isLoading) {
                binding.shimmer.showShimmer(true)
            } else {
                binding.shimmer.stopShimmer()
                binding.shimmer.hideShimmer()
            }
        }
    }

    /**
     * Handed to receivers through ActiveItemCard as a method reference bound to this holder.
     */
    private fun stopLoadingState() = setLoading(false)

    /**
     * Clears the old picture so a reused view does not show it while the next image loads, and
     * stops any running shimmer.
     */
    override fun recycle() {
        (dataBinding as ExploreActiveItemBinding?)?.let { binding ->
            binding.icon?.clearImage()
        }
        setLoading(false)
    }
}
