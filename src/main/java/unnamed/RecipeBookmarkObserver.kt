/*
 * Reacts to each status update of a call that adds or removes a recipe bookmark on the explore
 * recipe browse screen. A loading status puts the controller into its loading state. Success logs
 * a bookmark or bookmark-delete click, ends loading, reloads a list and shows a snackbar with the
 * recipe name. Any other status ends loading and shows an error message built from the status
 * payload. Each time loading ends, the retry action is handed to the controller.
 */
package unnamed

import unnamed.ExploreRecipesAnalytics.Companion.logTopicElementClick

import androidx.lifecycle.Observer

import com.valmedex.R
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity

// kind: 0 = bookmark added, otherwise bookmark removed
class RecipeBookmarkObserver(
    val owner: ExploreRecipesController,
    val activity: ExploreBrowseRecipesActivity,
    val recipeName: String,
    val retryAction: (() -> Unit)?,
    val kind: Int
) : Observer<CallResult<*>> {

    override fun onChanged(value: CallResult<*>) {
        when (kind) {
            0 -> {
                val status = value.status
                when {
                    // A status that is neither loading nor success falls to the else branch and is
                    // handled as an error.
                    status.isLoading -> owner.setLoading()

                    status.isSuccess -> {
                        // The click is logged as soon as the call succeeds, before the response
                        // data is checked.
                        activity.emptyStateBehavior.logTopicElementClick(recipeName,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                            AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                        )

                        // Loading ends before the refresh starts, and retryAction is passed on
                        // even when it is null.
                        owner.setLoading(false, retryAction)
                        // If the response has no data, the bookmarks refresh and the snackbar are
                        // both skipped, although loading has already ended and the click has been
                        // logged. The snackbar takes the name from the response, not from
                        // recipeName.
                        val recipe: ExploreModel? = value.data as ExploreModel?
                        recipe?.let {
                            activity.viewModel.refresh(activity.viewModel.BOOKMARKS)
                            activity.showSnackBar(
                                activity.getString(R.string.profile_goals_value_changed, it.recipeName)
                            )
                        }
                    }

                    else -> {
                        owner.setLoading(false, retryAction)
                        // The error text comes from processRemoteError applied to the status
                        // payload.
                        activity.showSnackBar(activity.processRemoteError(status.payload))
                    }
                }
            }

            else -> {
                val status = value.status
                when {
                    status.isLoading -> owner.setLoading()

                    status.isSuccess -> {
                        activity.emptyStateBehavior.logTopicElementClick(recipeName,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                            AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                        )

                        // Loading ends here before the list reload starts.
                        owner.setLoading(false, retryAction)
                        // A removal reloads the list through fetchBrowseRecipes, whereas an add
                        // refreshes the bookmarked list.
                        owner.fetchBrowseRecipes()
                        // A removal does not read the response data, so the snackbar uses the
                        // recipeName given at construction.
                        activity.showSnackBar(
                            activity.getString(R.string.profile_goals_value_changed, recipeName)
                        )
                    }

                    else -> {
                        owner.setLoading(false, retryAction)
                        activity.showSnackBar(activity.processRemoteError(status.payload))
                    }
                }
            }
        }
    }
}
