package unnamed

import com.valmedex.section.screens.my_day.recipes.RecipeActivity

/**
 * One class serves three click handlers. Kind 0 reports the first view's id, kind 1 the second's,
 * and any other value the included item view's.
 */
class RecipeClickAction(
    val owner: RecipeCallbackHost,
    val activity: RecipeActivity,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val binding: ActivityRecipeBinding = activity.dataBinding
                owner.onItemSelected.invoke(binding.firstView.id)
            }

            1 -> {
                val binding: ActivityRecipeBinding = activity.dataBinding
                owner.onItemSelected.invoke(binding.secondView.id)
            }

            else -> {
                val binding: ActivityRecipeBinding = activity.dataBinding
                owner.onItemSelected.invoke(binding.includedLayout.itemView.id)
            }
        }
    }
}
