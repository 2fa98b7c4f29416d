package unnamed

import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.support.helper.extensions.android.start

typealias RecipeCallbacks = RecipeCallbackHost

/**
 * Header state and header clicks of the recipe screen: the cover and video urls of the loaded
 * recipe, the bookmark icon, and the back, bookmark and media buttons (by view id).
 */
class RecipeCallbackHost(pageReference: RecipeActivity) {

    val activity: RecipeActivity = pageReference
    var headerImageUrl: String? = null
    var headerVideoUrl: String? = null
    @set:JvmName("assignBookmarked")
    var bookmarked = false

    val onItemSelected: (Int) -> Unit = { viewId ->
        val binding = activity.dataBinding
        when (viewId) {
            binding.btnBackOption.id -> activity.onBackPressed()
            binding.btnBookmarkOption.id -> {
                // Only an unbookmarked recipe is bookmarked; the result is handled by branch 2.
                if (!bookmarked) {
                    ApiCallHandler.observe(
                        activity.viewModel.bookmarkRecipe(activity.viewModel.recipe.id),
                        activity,
                        RecipeResultObserver(activity, 2)
                    )
                }
            }
            // The media option plays the header video, with the cover as its placeholder.
            else -> headerVideoUrl?.let {
                activity.callManager.recipeMedia(activity, it, headerImageUrl, true).start(activity)
            }
        }
    }

    /**
     * Keeps the flag and the bookmark icon in step.
     */
    fun setBookmarked(value: Boolean) {
        bookmarked = value
        activity.dataBinding.btnBookmarkOption.setImageResource(
            if (value) Drawables.background_nav_bookmark_selected else Drawables.background_nav_bookmark
        )
    }
}

typealias RecipeHeaderClickListener = RecipeClickAction
typealias RecipeTabSelectedListener = TabListener
