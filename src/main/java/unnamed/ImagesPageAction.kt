/*
 * Acts as a zero-argument function whose result depends on kind. Kind 0 builds a new pager adapter
 * wired to the activity. Kind 1 moves the activity's pager back one page, and any other kind moves
 * it forward one page.
 */
package unnamed

import com.valmedex.section.screens.community.images.ImagesActivity
import unnamed.CommunityImageAdapter as ImagesPagerAdapter
import unnamed.SelectionCallback as ActivityAction

class ImagesPageAction(
    private val activity: ImagesActivity, private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ImagesPagerAdapter(ActivityAction(activity, 17))

            1 -> {
                val currentIndex = activity.dataBinding.pager.currentItem
                activity.dataBinding.pager.setCurrentItem(currentIndex - 1)
                // The paging branches return Unit so that every branch fits the Any result type.
                Unit
            }

            else -> {
                val currentIndex = activity.dataBinding.pager.currentItem
                this.activity.dataBinding.pager.setCurrentItem(currentIndex + 1)
                Unit
            }
        }
    }
}
