package unnamed

import androidx.annotation.StringRes
import com.valmedex.R

/** Article categories the articles API serves (filter[category] = value). */
enum class ExploreArticlesCategory(val value: String, @StringRes val titleRes: Int) {
    NUTRITION("nutrition", R.string.explore_articles_category_nutrition),
    MIND("mind", R.string.explore_articles_category_mind)
}
