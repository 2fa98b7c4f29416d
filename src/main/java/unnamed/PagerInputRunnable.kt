package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.screens.my_day.recipes.RecipeActivity

/**
 * Posted once the recipe pages are set: with preparation steps but no ingredients, the pager and
 * its tab open on the preparation page, which is always the last one.
 */
class PagerInputRunnable(
    private val hasIngredients: Boolean,
    private val pager: ViewPager2,
    private val activity: RecipeActivity,
    private val hasPreparation: Boolean
) : Runnable {

    override fun run() {
        if (!hasIngredients && hasPreparation) {
            val last = (pager.adapter?.itemCount ?: 0) - 1
            if (last >= 0) {
                pager.setCurrentItem(last, false)
                activity.dataBinding.tblRecipeTabs.getTabAt(last)?.select()
            }
        }
    }
}
