/*
 * Shows or hides the breathing category loading indicator. When loading ends, it stops the
 * pull-to-refresh container and then runs the optional finish callback.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

class BreathingCategoryLoadingController (
    val activity: BreathingCategoryActivity
) {
    fun setLoadingState(isLoading:Boolean, onFinished: (() -> Unit)?){
        with(activity.dataBinding as BreathingCategoryBinding) {
            loadingIndicator.showCondition(isLoading, false)
        }

        // onFinished never runs while loading is true. It runs only after refreshing stops, and a
        // null callback is skipped.
        if (!isLoading) {
            (activity.dataBinding as BreathingCategoryBinding).srlExploreCategoryContainer.stopRefreshing()

            onFinished?.invoke()
        }
    }

}
