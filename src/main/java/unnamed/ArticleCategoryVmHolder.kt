package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

typealias ArticleCategoryAdapter = ArticleSearchAdapter

typealias BookmarkView = ArticleCategoryVmHolder

typealias ScreenViewTracker = ArticleCategoryPresenterHolder

typealias ClickTracker = ArticleCategoryAdapterHolder

typealias BookmarkClickTracker = ArticleCategoryAdapterHolder

/**
 * The article category screen's list: the paged articles adapter, built on first use, and what a
 * click on its rows does.
 */
class ArticleCategoryVmHolder(@JvmField val activity: ArticleCategoryActivity) {
    @JvmField
    val loader: Lazy<ArticleSearchAdapter> = lazy { CallbackDispatcher(7, activity, this).invoke() as ArticleSearchAdapter }

    val searchAdapterLazy: Lazy<ArticleSearchAdapter> get() = loader

    /** Shows or hides the loading indicator; when loading ends, [completion] runs. */
    fun setLoading(loading: Boolean, completion: (() -> Unit)?) {
        activity.dataBinding.loadingIndicator.showCondition(loading, false)
        if (!loading) {
            activity.dataBinding.srlExploreCategoryContainer.stopRefreshing()
            completion?.invoke()
        }
    }

    /** A bookmark changed: the category's articles are fetched again. */
    fun onBookmarkChanged() {
        activity.reloadData()
    }

    /** FAV toggles the article's bookmark; CARD opens the article. */
    fun onSelection(item: Any?, type: Any?) {
        val listItem = item as? ArticleListItem ?: return
        val article = listItem.article
        val title = article.title ?: "-"
        when (type) {
            ClickType.FAV -> if (article.isBookmarked) {
                ApiCallHandler.observe(activity.viewModel.deleteBookmarkArticle(article.id), activity,
                    CategoryBookmarkObserver(this, activity, title, listItem.onUpdate, 0))
            } else {
                ApiCallHandler.observe(activity.viewModel.bookmarkArticle(article.id), activity,
                    CategoryBookmarkObserver(this, activity, title, listItem.onUpdate, 1))
            }
            ClickType.CARD -> {
                listItem.onUpdate()
                activity.callManager.openArticle(activity, article.id).start(activity)
            }
        }
    }
}

/**
 * Loads the category's articles: the list shows the loading card, then the first page of the
 * category (nothing happens without a category slug).
 */
class ArticleCategoryPresenterHolder(val activity: ArticleCategoryActivity) {
    fun trackScreenView() {
        val slug = activity.categorySlug ?: return
        (activity.behaviorLazy.value as ArticleCategoryVmHolder).loader.value.setList(TemporalHelper.createOtherList())
        activity.viewModel.fetchCategoryArticles(slug)
    }
}

/**
 * Analytics of the article category screen: element clicks, bookmarks included.
 */
class ArticleCategoryAdapterHolder(val activity: ArticleCategoryActivity) {
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun trackClick(elementLabel: String, elementAction: String, screenArea: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_ARTICLES.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
    }

    fun logBookmarkClick(name: String, elementAction: String, screenArea: String) = trackClick(name, elementAction, screenArea)
}
