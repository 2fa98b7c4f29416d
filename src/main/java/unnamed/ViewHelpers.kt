package unnamed

import android.view.View
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.support.helper.extensions.android.Densities
import com.valmedex.support.helper.extensions.android.getDensityName

/**
 * Helpers of list cards: the picture size that suits the screen of a view, and the shimmer shown
 * while a card loads. The String argument of the picture helpers names the context the view gives.
 */
object ViewHelpers {

    /**
     * Picks the largest rendition allowed for the screen density, stepping down to smaller ones.
     * Returns null only if every size is null.
     */
    @JvmStatic
    fun imageUrl(view: View, contextName: String, picture: PictureModel): String? = with(picture) {
        when (view.context.getDensityName()) {
            Densities.MDPI -> pictureSmall ?: pictureThumbnail
            Densities.HDPI -> pictureMedium ?: pictureSmall ?: pictureThumbnail
            Densities.XHDPI -> pictureLarge ?: pictureMedium ?: pictureSmall ?: pictureThumbnail
            Densities.XXHDPI, Densities.XXXHDPI ->
                pictureExtraLarge ?: pictureLarge ?: pictureMedium ?: pictureSmall ?: pictureThumbnail
        }
    }

    @JvmStatic
    fun loadImageUrl(view: View, contextName: String, picture: PictureModel): String? = imageUrl(view, contextName, picture)

    @JvmStatic
    fun resolveImageUrl(view: View, contextName: String, picture: PictureModel): String? = imageUrl(view, contextName, picture)

    @JvmStatic
    fun shimmerBuilder(mode: Int): Shimmer.AlphaHighlightBuilder = ShimmerHelper.createBuilder(mode)

    @JvmStatic
    fun createShimmerBuilder(mode: Int): Shimmer.AlphaHighlightBuilder = ShimmerHelper.createBuilder(mode)

    @JvmStatic
    fun startShimmer(layout: ShimmerFrameLayout) = ShimmerHelper.startShimmer(layout)
}
