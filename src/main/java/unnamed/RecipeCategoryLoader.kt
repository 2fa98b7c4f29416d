/*
 * Shows or hides the activity's loading indicator. When loading ends, it also stops the
 * swipe-refresh container and then runs the optional completion.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

class RecipeCategoryLoader(
    val activity: RecipeCategoryActivity
) {
    fun setLoading(loading: Boolean, completion: (() -> Unit)?) {
        activity.dataBinding.loadingIndicator.showCondition(loading, false)

        if (!loading){
            activity.dataBinding.srlExploreCategoryContainer.stopRefreshing()
            completion?.invoke()
        }
    }

}
