/*
 * Supplies one dependency of the recipe category screen: kind 0 returns the activity itself, 1 a
 * new controller, 2 a new loader, and any other kind a new analytics logger.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity

// Builds the activity's dependencies; kind picks which one.
@Suppress("ClassHeaderStyle", "UseCheckOrError")
class RecipeCategoryFactory(
    val activity: RecipeCategoryActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity
        1 -> RecipeCategoryController(activity)
        2 -> RecipeCategoryLoader(activity)
        else -> RecipeCategoryAnalyticsLogger(activity)
    }
}
