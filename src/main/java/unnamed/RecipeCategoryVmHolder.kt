/*
 * Builds the category screen's recipe adapter once, on first access, and routes its card clicks.
 * Bookmark taps go through the view model and ApiCallHandler, and card taps open the recipe
 * through the activity's call manager. Both paths end by running the card's loading callback.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity
import com.valmedex.support.helper.extensions.android.start

typealias RecipeCategoryScreen = RecipeCategoryVmHolder

typealias RecipeCategoryAdapter = RecipeSearchAdapter2

typealias CategoryCallback = ExploreCallbackReference

/**
 * The recipe category screen's list: the paged recipes adapter, built on first use, and what a
 * click on its rows does.
 */
class RecipeCategoryVmHolder(@JvmField val activity: RecipeCategoryActivity) {
    @JvmField
    val loader: Lazy<RecipeSearchAdapter2> = lazy { ClickHandler2(9, activity, this).invoke() as RecipeSearchAdapter2 }

    /**
     * Returns the same Lazy as loader, so both names share one adapter instance.
     */
    val otherRecipesLazy: Lazy<RecipeSearchAdapter2> get() = loader

    /** FAV toggles the recipe's bookmark; CARD opens the recipe. */
    @Suppress("UNCHECKED_CAST")
    fun onSelection(item: Any?, type: Any?) {
        // Items that are not recipe cards, and cards without a recipe id, are ignored.
        val card = item as? RecipeSearchCard ?: return
        val model = card.item
        val recipeId = model.recipeId ?: return
        val onCompleted = card.loadingCallback as () -> Unit
        when (type) {
            // Deletes or adds the bookmark depending on the current flag. Loading updates are
            // skipped, success runs the card's callback, and failure shows the remote error in a
            // snackbar.
            ClickType.FAV -> ApiCallHandler.handle(
                if (model.recipeIsBookmarked) activity.viewModel.deleteBookmarkRecipe(recipeId)
                else activity.viewModel.bookmarkRecipe(recipeId),
                activity
            ) { result ->
                if (!result.status.isLoading) {
                    if (result.status.isSuccess) onCompleted()
                    else activity.showSnackBar(activity.processRemoteError(result.status.payload))
                }
            }
            ClickType.CARD -> {
                // The callback runs before the recipe screen starts; click types other than FAV
                // and CARD do nothing.
                onCompleted()
                activity.callManager.openRecipe(activity, recipeId, MealSlotType.EXPLORE, model.recipeCategory).start(activity)
            }
        }
    }
}
