package unnamed

import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

class ExploreRecipesController(private val activity: ExploreBrowseRecipesActivity) {

    /**
     * Function bookmark a recipe
     */
    fun bookmarkRecipe2(recipeName: String, recipeId: Long, block: (() -> Unit)?) {
        with(activity) {
            // The result is observed against the activity. The last argument, 0 here and 1
            // for deletion, tells RecipeBookmarkObserver which action it is reporting.
            ApiCallHandler.observe(
                viewModel.bookmarkRecipe(recipeId),
                this,
                RecipeBookmarkObserver(this@ExploreRecipesController, activity, recipeName, block, 0)
            )
        }
    }

    /**
     * Function to delete bookmark for a recipe
     */
    fun deleteBookmark(recipeName: String, recipeId: Long, block: (() -> Unit)?) {
        with(activity) {
            ApiCallHandler.observe(
                viewModel.deleteBookmarkRecipe(recipeId),
                this,
                RecipeBookmarkObserver(this@ExploreRecipesController, activity, recipeName, block, 1)
            )
        }
    }

    /**
     * Function to fetch browsing recipes data
     */
    fun fetchBrowseRecipes() {
        with(activity) {
            ApiCallHandler.observe(
                viewModel.fetchBrowseRecipesData(),
                this,
                NetworkResultObserver(14, this@ExploreRecipesController, activity)
            )
        }
    }

    /**
     * Function to navigate to recipe details screen
     */
    fun openRecipe(recipeId: Long, recipeName: MealType?, block: (() -> Unit)?) {
        // The loading indicator is hidden and block runs before the recipe screen is started.
        setLoading(false, block)
        with(activity) {
            callManager.openRecipe(
                this,
                recipeId,
                MealSlotType.EXPLORE,
                recipeName
            ).start(this)
        }
    }

    /**
     * Function to show or hide loading indicator
     */
    fun setLoading(value: Boolean = true, block: (() -> Unit)? = null) {
        activity.dataBinding.loadingIndicator.showCondition(value, false)
        // block runs only when loading is switched off. With value true it is never invoked, and
        // refreshing is not stopped.
        if (!value) {
            activity.dataBinding.srlExploreContainer.stopRefreshing()
            block?.invoke()
        }
    }
}
