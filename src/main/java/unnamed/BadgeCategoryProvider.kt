package unnamed

import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity

class BadgeCategoryProvider(
    private val activity: BadgeCategoryActivity,
    private val type: Int,
) : () -> Any {
    /**
     * Type 0 yields the activity, 1 a handler, anything else the factory.
     */
    override fun invoke(): Any = when (type) {
        0 -> activity
        1 -> BadgeCategoryHandler(activity)
        else -> BadgeCategoryViewModelFactory(activity)
    }
}
