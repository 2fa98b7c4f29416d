/*
 * Runs one of three click actions chosen by kind. Each passes a view id from the recipe activity's
 * binding to the owner's onItemSelected: the back button, the bookmark button or the media
 * option's rounded corner.
 */
package unnamed

import com.valmedex.section.screens.my_day.recipes.RecipeActivity

typealias ActivityRecipeBinding = RecipeActivityBinding

class RecipeClickAction(
    val owner: RecipeCallbackHost,
    val activity: RecipeActivity,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val binding: ActivityRecipeBinding = activity.dataBinding
                owner.onItemSelected.invoke(binding.btnBackOption.id)
            }

            1 -> {
                val binding: ActivityRecipeBinding = activity.dataBinding
                owner.onItemSelected.invoke(binding.btnBookmarkOption.id)
            }

            else -> {
                val binding: ActivityRecipeBinding = activity.dataBinding
                owner.onItemSelected.invoke(binding.mediaOption.roundedCorner.id)
            }
        }
    }
}
