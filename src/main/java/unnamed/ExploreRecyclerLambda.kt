package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity

import kotlin.jvm.functions.Function0

class ExploreRecyclerLambda(
    val activity: ExploreBrowseArticlesActivity,
    val delegate: ArticlesScreenDelegate,
    val kind: Int,
) : Function0<Any> {
    /**
     * Kind 0 wraps recyclerViewOne with click kind 15, any other kind recyclerViewTwo with kind
     * 16; the two results differ in type, hence Any.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val recyclerView: RecyclerView = (activity.dataBinding as ExploreArticlesBinding).recyclerViewOne
                RecyclerBinder(recyclerView, ItemClickCallback(delegate, 15))
            }

            else -> {
                val recyclerView: RecyclerView = (activity.dataBinding as ExploreArticlesBinding).recyclerViewTwo
                RecyclerHelper(recyclerView, ItemClickCallback(delegate, 16))
            }
        }
}
