package unnamed

import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity

class BadgeCategoryProvider(
    private val activity: BadgeCategoryActivity,
    private val type: Int,
) : () -> Any {
    /**
     * Type 0 yields the activity, anything else the screen's binder.
     */
    override fun invoke(): Any = when (type) {
        0 -> activity
        else -> BadgeCategoryBinder(activity)
    }
}
