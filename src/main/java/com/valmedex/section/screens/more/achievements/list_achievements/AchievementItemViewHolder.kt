package com.valmedex.section.screens.more.achievements.list_achievements

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.stretchWidth
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.DummyAchievementsModel
import unnamed.ExploreItemBinding
import unnamed.ClickType
import unnamed.ViewTypePools

/**
 * Binds one achievement card: title, subtitle, progress, cover image and click targets.
 */
class AchievementItemViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val viewType = 0
    }

    private var overlayDefaultWidth: Int? = null

    /***** Shimmer item setup [START] *****/

    fun setLoadingState(loading: Boolean) {
        (dataBinding as? ExploreItemBinding)?.also { binding ->
            val shimmer = binding.shimmer
            // true shows the shimmer. false stops the animation first, then
            // hides it.
            if (loading) shimmer.showShimmer(true) else {
                shimmer.stopShimmer()
                shimmer.hideShimmer()
            }
        }
    }

    /***** Shimmer item setup [END] *****/

    override fun bind(position: Int, data: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pool: ViewTypePools?) {
        // data must be a DummyAchievementsModel; other types throw ClassCastException.
        val item = data as DummyAchievementsModel
        (dataBinding as? ExploreItemBinding)?.also { binding ->
            (dataBinding as? ExploreItemBinding)?.shimmer?.also {
                // The shimmer is reconfigured with autoStart on every bind.
                it.setShimmer(Shimmer.AlphaHighlightBuilder()
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .setBaseAlpha(0.5f)
                    .setDropoff(0f)
                    .setWidthRatio(3f)
                    .setRepeatCount(1)
                    .build()
                )
                // Stops the shimmer that autoStart just began, so a bound card shows its content.
                setLoadingState(false)
            }
            // Only stretchCard items widen the overlay to MATCH_PARENT; others keep its first width.
            overlayDefaultWidth = binding.overlay.stretchWidth(item.stretchCard, overlayDefaultWidth)
            binding.titleText.text = item.name.capitalizeWord()
            // The exploreType title is preferred. When it or exploreType is null, the string
            // resource of item.type is used.
            binding.subtitleText.text = item.exploreType?.title?.let { itemView.context.getString(it).capitalizeWord() }
                ?: itemView.context.getString(item.type.stringResource).capitalizeWord()
            // Without item.progress the bar goes back to the full, unlabelled state a new card
            // starts in, so a reused holder drops the previous card's progress.
            item.progress.also {
                binding.progress.apply {
                    this.cardProgress = it?.percentage ?: 1f
                    this.label = it?.label
                }
            }
            // img_card_empty_state is passed along with the item's image.
            binding.image.loadImage(item.image, DrawableResourceIds.img_card_empty_state)
            // The option icon and the whole card call the same listener with position, item and
            // ClickType.CARD.
            binding.icon.debounceOrClick("Achievements", action = { clickListener.invoke(position, item, ClickType.CARD) })
            binding.root.debounceOrClick("Achievements", action = { clickListener.invoke(position, item, ClickType.CARD) })
        }
    }

    /**
     * Clears the cover and stops the shimmer so a reused holder starts without the previous card's
     * image.
     */
    override fun recycle() {
        (dataBinding as? ExploreItemBinding)?.image?.clearImage()
        setLoadingState(false)
    }

}
