/*
 * Acts as a no-argument function that picks one of four results by switchingField: the activity
 * itself, or a view-model, presenter or adapter holder built around that activity. Each branch
 * reads ArticleCategoryActivity.defaultPosition only to pass it through let, whose value is then
 * discarded.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity

class ArticleCategoryFactory(
    val activity: ArticleCategoryActivity,
    val switchingField: Int
) : () -> Any {

    override fun invoke(): Any {
        // Code 0 returns the same activity instance on every call, while 1, 2 and any other value,
        // negatives included, build a new holder on each call.
        return when (switchingField) {
            0 ->  ArticleCategoryActivity.defaultPosition
                .let {
                    return@let this@ArticleCategoryFactory.activity
                }
            1 -> ArticleCategoryActivity.defaultPosition.let {
                return@let ArticleCategoryVmHolder(this@ArticleCategoryFactory.activity)
            }
            2 -> ArticleCategoryActivity.defaultPosition
                .let {
                    return@let ArticleCategoryPresenterHolder(this@ArticleCategoryFactory.activity)
                }
            else ->   ArticleCategoryActivity.defaultPosition
                .let {
                    return@let ArticleCategoryAdapterHolder(this@ArticleCategoryFactory.activity)
                }
        }
    }
}
