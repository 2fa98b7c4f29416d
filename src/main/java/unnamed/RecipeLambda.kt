/*
 * Supplies one of RecipeActivity's collaborators by kind: kind 0 returns the activity itself, and
 * kinds 1 and 2 return a new RecipeAnalytics or RecipeActivityHolder wrapping it. Any other kind
 * returns a new RecipeCallbackHost. Each invoke builds a fresh instance.
 */
package unnamed

import com.valmedex.section.screens.my_day.recipes.RecipeActivity

class RecipeLambda(
    val activity: RecipeActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke() =
        when (kind) {
            0 -> {
                RecipeActivity.DEFAULT_REQUEST_CODE

                activity
            }

            1 -> {
                RecipeActivity.DEFAULT_REQUEST_CODE

                RecipeAnalytics(
                    activity,
                )
            }

            2 -> {
                RecipeActivity.DEFAULT_REQUEST_CODE

                RecipeActivityHolder(
                    activity,
                )
            }

            else -> {
                RecipeActivity.DEFAULT_REQUEST_CODE

                RecipeCallbackHost(
                    pageReference = activity,
                )
            }
        }
}
