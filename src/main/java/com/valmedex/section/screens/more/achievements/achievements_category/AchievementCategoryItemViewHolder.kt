/*
 * Binds an AchievementItem into a RecyclerView achievement card. It shows the name and a category
 * label, routes taps on the option icon and on the whole card to the list's click listener, and
 * runs a shimmer loading overlay. bind builds the shimmer and hides it straight away.
 * setLoadingState switches between showing the shimmer and stopping and hiding it. recycle clears
 * the card image and hides the shimmer, so a reused holder does not show the previous row's image
 * or a running shimmer.
 */
package com.valmedex.section.screens.more.achievements.achievements_category

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImage
import unnamed.AchievementClickAction
import unnamed.AchievementItem
import unnamed.AchievementItemCardBindingBase
import unnamed.BindableRecyclerViewHolder
import unnamed.ShimmerHelper
import unnamed.ViewTypePools

class AchievementCategoryItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        // The item must be an AchievementItem, or this cast throws; a null binding skips all the
        // binding below.
        val item = item as AchievementItem
        val dataBinding = dataBinding as AchievementItemCardBindingBase?
        dataBinding?.apply {
            // Configure the loading shimmer and keep it hidden
            shimmerLayout?.apply {
                // The shimmer is rebuilt on every bind, so each reused holder gets the same
                // direction, alpha, dropoff and single repeat.
                setShimmer(
                    ShimmerHelper.createBuilder(0)
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .setBaseAlpha(0.5f)
                        .setIntensity(0f)
                        .setDropoff(3f)
                        .setRepeatCount(1)
                        .build()
                )
                // The shimmer is built with auto start but is hidden here, so a freshly bound row
                // shows no shimmer until setLoadingState(true) is called.
                setLoadingState(false)
            }
            title.text = item.achievement.name.capitalizeWord()
            // Uses the explore type's title first. If the explore type is null, falls
            // back to the string resource of the achievement type.
            val exploreTypeText = item.achievement.exploreType?.let { itemView.context.getString(it.title) }?.capitalizeWord()
                ?: itemView.context.getString(item.achievement.type.stringResource).capitalizeWord()
            explore.text = exploreTypeText
            // Both taps pass through debounceOrClick under the "Achievements" tag and carry the
            // listener, the position, the item and this holder; container must be present in the
            // binding, or the !! throws.
            ivAchievementItemOption.debounceOrClick("Achievements", action = AchievementClickAction(clickListener, position, item, this@AchievementCategoryItemViewHolder))
            container!!.debounceOrClick("Achievements", action = AchievementClickAction(this@AchievementCategoryItemViewHolder, clickListener, position, item))

        }
    }

    /**
     * True delegates to ShimmerHelper.showShimmer; false stops the animation and then hides the
     * overlay, and a null binding makes this a no-op.
     */
    fun setLoadingState(visible: Boolean) {
        (dataBinding as AchievementItemCardBindingBase?)?.apply {
            val shimmerFacade = shimmerLayout
            if (visible) {
                ShimmerHelper.showShimmer(shimmerFacade)
            } else {
                shimmerFacade.stopShimmer()
                shimmerFacade.hideShimmer()
            }
        }
    }

    /**
     * The image is cleared before the shimmer is hidden; a missing image view is skipped.
     */
    override fun recycle() {
        (dataBinding as AchievementItemCardBindingBase?)?.apply {
            image?.clearImage()
        }
        setLoadingState(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
