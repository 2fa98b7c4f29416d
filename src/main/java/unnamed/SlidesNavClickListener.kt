/*
 * Moves the slides pager by one page on each click. Moves are bounded by the adapter's item count
 * at the end and by 0 at the start, so clicks at either end do nothing.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.standalone.slides.SlidesActivity

/**
 * Moves to the next slide when [direction] is 0, otherwise to the previous one.
 */
class SlidesNavClickListener(val activity: SlidesActivity, val direction: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (direction) {
            0 -> {
                val newIndex = (activity.dataBinding as ActivitySlidesBinding).vpSlides.currentItem + 1
                // With 5 slides, a click at index 4 gives 5, which is not below 5, so the pager
                // stays put.
                if (newIndex < activity.slidesAdapter.itemCount) {
                    (activity.dataBinding as ActivitySlidesBinding).vpSlides.currentItem = newIndex
                }
            }
            else -> {
                val newIndex = (activity.dataBinding as ActivitySlidesBinding).vpSlides.currentItem - 1
                if (newIndex >= 0) {
                    (activity.dataBinding as ActivitySlidesBinding).vpSlides.currentItem = newIndex
                }
            }
        }
    }
}
