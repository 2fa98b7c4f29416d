package com.valmedex.section.screens.more.achievements.achievements_category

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
import unnamed.ShimmerUtils
import unnamed.ViewTypePools

class AchievementCategoryItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(position: Int, item: Any, clickListener: (Any?, Any?, Any?) -> Unit, viewTypePools: ViewTypePools?) {
        // The item must be an AchievementItem, or this cast throws. If the binding is null,
        // nothing is bound.
        val item = item as AchievementItem
        val dataBinding = dataBinding as AchievementItemCardBindingBase?
        dataBinding?.apply {
            // Configure the loading shimmer and keep it hidden
            shimmerLayout?.apply {
                setShimmer(
                    ShimmerUtils.shimmerBuilder(0)
                        .n0(0)
                        .m0(true)
                        .l0(0.5f)
                        .p0(0f)
                        .o0(3f)
                        .q0(1)
                        .W()
                )
                setShimmerVisible(false)
            }
            title.text = item.achievement.name.capitalizeWord()
            // Uses the localized explore type first. If it or its localized text is null, falls
            // back to the string resource of the achievement type.
            val exploreTypeText = item.achievement.exploreType?.localized?.capitalizeWord()
                ?: itemView.context.getString(item.achievement.type.localizedRes).capitalizeWord()
            explore.text = exploreTypeText
            ivAchievementItemOption.debounceOrClick("Achievements", action = AchievementClickAction(clickListener, position, item, this@AchievementCategoryItemViewHolder))
            // container is asserted non-null, so a layout without it throws here. The option icon
            // and the whole card each get their own click action.
            container!!.debounceOrClick("Achievements", action = AchievementClickAction(this@AchievementCategoryItemViewHolder, clickListener, position, item))

        }
    }

    /**
     * Shows the shimmer, or stops it and then hides it. Does nothing when the binding is null.
     */
    fun setShimmerVisible(visible: Boolean) {
        (dataBinding as AchievementItemCardBindingBase?)?.apply {
            val shimmerFacade = shimmerLayout
            if (visible) {
                ShimmerUtils.showShimmer(shimmerFacade)
            } else {
                shimmerFacade.stopShimmer()
                shimmerFacade.hideShimmer()
            }
        }
    }

    /**
     * Clears the image and hides the shimmer so a reused holder shows neither the previous picture
     * nor a loading state.
     */
    override fun recycle() {
        (dataBinding as AchievementItemCardBindingBase?)?.apply {
            image?.clearImage()
        }
        setShimmerVisible(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
