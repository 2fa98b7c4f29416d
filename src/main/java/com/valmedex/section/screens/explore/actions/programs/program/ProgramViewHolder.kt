/*
 * Binds one program card from an ExploreModel: width, image, a label, title, description and a
 * debounced click. Each bind sets the shimmer up again and stops it through setLoading(false).
 * recycle clears the image and stops the shimmer again, so a reused holder starts without the old
 * picture. defaultWidth is kept across binds and handed back to stretchWidth each time.
 */
package com.valmedex.section.screens.explore.actions.programs.program

import com.facebook.shimmer.Shimmer
import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.stretchWidth
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ProfileHeaderBinding
import unnamed.ClickType
import unnamed.ShimmerHelper as ShimmerUtils
import unnamed.ViewTypePools

class ProgramViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Null until the first bind; stretchWidth's result is stored here and passed back on later
     * binds.
     */
    private var defaultWidth: Int? = null

    /**
     * Works only when the binding is a ProfileHeaderBinding, and does nothing otherwise. true
     * starts the shimmer through ShimmerUtils; false stops it and hides it.
     */
    fun setLoading(show: Boolean) {
        (dataBinding as? ProfileHeaderBinding)?.apply {
            if (show) {
                ShimmerUtils.startShimmer(shimmerLayout)
            } else {
                shimmerLayout.stopShimmer()
                shimmerLayout.hideShimmer()
            }
        }
    }

    override fun bind(
        position: Int,
        model: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        val item = model as ExploreModel
        val binding = (dataBinding as? ProfileHeaderBinding)

        // The shimmer is rebuilt on every bind: left to right, base alpha 0.5, no tilt, dropoff 3,
        // restarting each cycle. It is then stopped at once.
        binding?.shimmerLayout?.let { shimmerFrameLayout ->
            shimmerFrameLayout.setShimmer(
                ShimmerUtils.createBuilder(0)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .setBaseAlpha(0.5f)
                    .setTilt(0f)
                    .setDropoff(3f)
                    .setRepeatMode(ValueAnimator.RESTART)
                    .build()
            )
            setLoading(false)
        }

        binding?.let { viewDataBinding ->
            // Stretch cards are widened to the parent; others keep their first width.
            defaultWidth = viewDataBinding.root.stretchWidth(item.programStretchCard == true, defaultWidth)

            // With a null programImage nothing is loaded here.
            item.programImage?.let {
                viewDataBinding.avatar.apply {
                    loadImage(
                        it,
                        DrawableResourceIds.ic_placeholder
                    )
                }
            }

            // The difficulty value takes priority over the topic. For example, a difficulty of
            // "beginner" would show as "Beginner" even when a topic is set. If both are null, the
            // label is set to null.
            val label = item.programDifficulty?.value?.capitalizeWord()
                ?: item.programTopic?.capitalizeWord()

            viewDataBinding.nameText.text = label

            viewDataBinding.subtitleText.text = item.programTitle

            viewDataBinding.titleText.text = item.programDescription

            viewDataBinding.root.debounceOrClick(
                "Program"
            ) {
                // The card carries the call that ends this holder's loading, as the programs list reads it
                unnamed.ClickAction2(this@ProgramViewHolder, clickListener, position, item, 19).invoke()
            }
        }
    }

    override fun recycle() {
        (dataBinding as? ProfileHeaderBinding)?.let { viewDataBinding ->
            viewDataBinding.avatar.clearImage()
        }
        // Loading is stopped on recycle as well, so a reused holder does not keep a running
        // shimmer.
        setLoading(false)
    }

    companion object {
        const val viewType: Int = 0
    }
}
