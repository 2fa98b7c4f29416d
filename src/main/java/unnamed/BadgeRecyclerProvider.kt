package unnamed

import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity

/**
 * Creates the badge adapter for one of the four badge lists of BadgeCategoryActivity;
 * each arm uses a different list of the binding and its own pair of callbacks.
 */
class BadgeRecyclerProvider(
    private val activity: BadgeCategoryActivity,
    private val binder: BadgeCategoryBinder,
    private val arm: Int,
) : Function0<BadgesAdapter> {
    override fun invoke(): BadgesAdapter = when (arm) {
        // Arm order does not follow list order. Callback pairs 15-16, 17-18, 19-20 and 21-22 go
        // with the first, second, third and fourth list.
        0 -> BadgesAdapter((activity.dataBinding as BadgeCategoriesBinding).rvBadgeCategoriesAll,
            BadgeCategoryCallback(binder, 15), BadgeCategoryCallback(binder, 16))
        1 -> BadgesAdapter((activity.dataBinding as BadgeCategoriesBinding).rvBadgeCategoriesNutrition,
            BadgeCategoryCallback(binder, 21), BadgeCategoryCallback(binder, 22))
        2 -> BadgesAdapter((activity.dataBinding as BadgeCategoriesBinding).rvBadgeCategoriesFitness,
            BadgeCategoryCallback(binder, 17), BadgeCategoryCallback(binder, 18))
        else -> BadgesAdapter((activity.dataBinding as BadgeCategoriesBinding).rvBadgeCategoriesMindfulness,
            BadgeCategoryCallback(binder, 19), BadgeCategoryCallback(binder, 20))
    }
}
