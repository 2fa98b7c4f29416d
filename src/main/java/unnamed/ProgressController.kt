/*
 * Drives the meditation category screen's loading indicator; toggleProgress only passes its
 * arguments on to setLoading.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

class ProgressController(val activity: MeditationCategoryActivity) {

    fun toggleProgress(loading: Boolean, callback: (() -> Unit)?) = setLoading(loading, callback)

    fun setLoading(
        loading: Boolean,
        callback: (() -> Unit)?
    ) {
        activity.dataBinding.loadingIndicator.showCondition(loading, false)
        // Only when loading ends does it stop the container's refreshing and then run the
        // callback. A null callback is skipped, and the callback never runs while loading is true.
        if (!loading) {
            activity.dataBinding.srlExploreCategoryContainer.stopRefreshing()
            callback?.invoke()
        }
    }
}
