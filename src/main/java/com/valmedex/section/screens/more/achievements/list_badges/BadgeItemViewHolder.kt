/*
 * Binds a DummyBadgesModel into one badge card row and controls that row's shimmer overlay. bind
 * casts the item, installs a shimmer configuration and then turns the shimmer off. It copies
 * title, icon and rating onto the card and sets a card callback that sends a BadgeCard wrapper to
 * the click listener with ClickType.CARD. recycle cleans up the card and turns the shimmer off
 * again, so a reused holder never starts with a running shimmer.
 */
package com.valmedex.section.screens.more.achievements.list_badges

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import unnamed.BadgeCard
import unnamed.BadgeCardBinding
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.DummyBadgesModel
import unnamed.ValidationActionFunction
import unnamed.ViewTypePools

class BadgeItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Does nothing while dataBinding is null. true shows the shimmer; false both stops its
     * animation and hides it, so the card content is left uncovered.
     */
    fun setLoadingState(isLoading: Boolean) {
        (dataBinding as BadgeCardBinding?)?.shimmerLayout?.apply {
            if (isLoading)
                showShimmer(true)
            else {
                stopShimmer()
                hideShimmer()
            }
        }
    }

    /**
     * Binds the given [item], [index], and click operation to the ViewHolder.
     */
    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewPool: ViewTypePools?
    ) {
        // Throws ClassCastException for any item that is not a DummyBadgesModel; after the cast,
        // item is smart-cast for the rest of bind.
        item as DummyBadgesModel
        (dataBinding as BadgeCardBinding?)?.let {
            it.shimmerLayout.apply {
                // The shimmer is built with auto start, but the step right after stops and hides
                // it, so a freshly bound card shows no shimmer until setLoadingState(true) is
                // called.
                setShimmer(
                    Shimmer.ColorHighlightBuilder().setBaseColor(
                        0
                    ).setAutoStart(true).setBaseAlpha(0.5f).setDropoff(0f).setWidthRatio(3f).setDirection(Shimmer.Direction.TOP_TO_BOTTOM).build()
                )
                setLoadingState(false)
            }
            it.badgeCard.apply {
                title = item.title
                icon = item.icon
                starRating = item.rating
                // The callback captures index and item at bind time, so a click reports the
                // position the row had when it was last bound.
                callback = {
                    clickListener.invoke(index, BadgeCard(item, ValidationActionFunction(this@BadgeItemViewHolder, 10)), ClickType.CARD)
                }
            }
        }
    }

    override fun recycle() {
        (dataBinding as BadgeCardBinding?)?.badgeCard?.cleanup()
        setLoadingState(false)
    }

    companion object {
        const val BADGE_VIEW_TYPE = 0
    }
}
