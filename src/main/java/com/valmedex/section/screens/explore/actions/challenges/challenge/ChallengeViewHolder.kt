/*
 * Binds one explore challenge card: shimmer setup, optional stretched width, image, title,
 * subtitle, footer and a debounced click. Loading is toggled through setLoading, which both bind
 * and recycle call with false, so a card leaves either step with its shimmer stopped and hidden.
 * recycle also clears the image before the holder is reused.
 */
package com.valmedex.section.screens.explore.actions.challenges.challenge

import com.facebook.shimmer.Shimmer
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
import unnamed.CardBinding
import unnamed.ClickType
import unnamed.DrawableResourceIds
import unnamed.ShimmerHelper
import unnamed.ViewTypePools

class ChallengeViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Kept across binds of this holder and passed back into stretchWidth, which returns the value
     * to keep.
     */
    private var originalWidth: Int? = null

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?
    ) {
        val model = item as ExploreModel
        (dataBinding as CardBinding?)?.apply {
            shimmerLayout.apply {
                // The shimmer is rebuilt on every bind: left to right, auto start, base alpha 0.5,
                // no tilt, width ratio 3, radial shape.
                setShimmer(ShimmerHelper.createBuilder(0)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .setBaseAlpha(0.5f)
                    .setTilt(0f)
                    .setWidthRatio(3f)
                    .setShape(Shimmer.Shape.RADIAL)
                    .build()
                )
                // Auto start is set, yet loading is then switched off, so a freshly bound card
                // shows no shimmer until setLoading(true).
                setLoading(false)
            }
        }
        (dataBinding as CardBinding?)?.apply {
            // Stretch cards are widened to fill the parent; others keep their first width.
            originalWidth = container.stretchWidth(model.challengeStretchCard, originalWidth)
            // With no image URL nothing is loaded here.
            model.challengeImage?.let {
                image.loadImage(it, DrawableResourceIds.ic_placeholder)
            }
            // Uses the capitalized difficulty value, and only when that is null the capitalized
            // topic; if both are null the title is cleared.
            titleText.text = model.challengeDifficulty?.value?.capitalizeWord()
                ?: model.challengeTopic?.capitalizeWord()
            footerText.text = model.challengeTitle
            subtitleText.text = model.challengeDescription
            container.debounceOrClick("Challenge") {
                // The card carries the call that ends this holder's loading, as the challenges list reads it
                unnamed.ClickAction2(this@ChallengeViewHolder, clickListener, position, model, 1).invoke()
            }
        }
    }

    override fun recycle() {
        (dataBinding as CardBinding?)?.apply {
            image.clearImage()
        }
        setLoading(false)
    }

    /**
     * true starts the shimmer through ShimmerHelper. false stops it and hides it.
     */
    fun setLoading(showLoading: Boolean) {
        (dataBinding as CardBinding?)?.apply {
            if (showLoading) ShimmerHelper.startShimmer(shimmerLayout) else {
                // stopShimmer ends the animation, and hideShimmer also removes the drawn shimmer.
                shimmerLayout.stopShimmer()
                shimmerLayout.hideShimmer()
            }
        }
    }

    companion object {
        const val CHALLENGE_DEFAULT_VALUE = 0
    }
}
