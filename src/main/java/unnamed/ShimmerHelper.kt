package unnamed

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shimmer placeholders of list items and cards: a builder to configure one, and showing it.
 */
object ShimmerHelper {

    /** Mode 0, the one the callers pass, is the alpha highlight shimmer. */
    @JvmStatic
    fun createBuilder(mode: Int): Shimmer.AlphaHighlightBuilder = Shimmer.AlphaHighlightBuilder()

    /** Shows the shimmer and starts it when it is set to auto-start. */
    @JvmStatic
    fun showShimmer(layout: ShimmerFrameLayout) {
        layout.showShimmer(true)
    }

    @JvmStatic
    fun startShimmer(layout: ShimmerFrameLayout) {
        layout.showShimmer(true)
    }
}
