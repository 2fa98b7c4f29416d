/*
 * Adapts ViewPager2 page events to a behaviour chosen by kind. Kind 0 passes scroll offsets to a
 * PageScrollListener, and kind 1 fans every event out to a list of callbacks. Kind 2 reports
 * scroll-state and selection changes to a PageChangeObserver with false, and kind 3 updates an
 * image viewer's arrows and counter on selection. Events a kind does not handle go to the base
 * class or are ignored, and target must have the type its kind casts to.
 */
package unnamed

import com.valmedex.section.screens.community.images.ImagesActivity
import com.valmedex.support.helper.extensions.showCondition
import java.util.ConcurrentModificationException
import androidx.viewpager2.widget.ViewPager2

/**
 * Page change callback whose behaviour is chosen by [kind]; kind 1 forwards every event
 * to the list of callbacks held in [target].
 */
@Suppress("UNCHECKED_CAST")
class PageChangeDispatcher(val target: Any, val kind: Int) : ViewPager2.OnPageChangeCallback() {

    /**
     * The no-argument form uses kind 1 with an empty list, so callbacks must be added to target
     * before they receive events.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 1)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            1 -> try {
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (ex: ConcurrentModificationException) {
                // The for-each loop uses the list's iterator, which throws
                // ConcurrentModificationException if a callback changes the list mid-dispatch;
                // that exception is rethrown as IllegalStateException.
                throw java.lang.IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex)
            }
            2 -> (target as PageChangeObserver).onPageChange(false)
            else -> super.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            0 -> {
                // The offset is passed first and the position second.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                (target as PageScrollListener).onScrolled(positionOffset, position)
            }
            1 -> try {
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (ex: ConcurrentModificationException) {
                throw java.lang.IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex)
            }
            else -> super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            1 -> try {
                for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageSelected(position)
                }
            } catch (ex: ConcurrentModificationException) {
                throw java.lang.IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex)
            }
            2 -> (target as PageChangeObserver).onPageChange(false)
            3 -> {
                val activity = target as ImagesActivity
                // With one image or none, nothing is updated. With three images, position 0 hides
                // left, shows right and formats the counter with 1 and 3, while position 2 shows
                // left and hides right.
                if (activity.images.size > 1) {
                    activity.dataBinding.left.showCondition(position > 0)
                    activity.dataBinding.right.showCondition(position < activity.images.size - 1)
                    activity.dataBinding.counter.text = activity.getString(
                        StringResources.community_post_character_limitation,
                        position + 1,
                        activity.images.size
                    )
                }
            }
        }
    }
}
