package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

/**
 * Bundles the dependencies handed to the explore resource classes; it is the explore repository.
 */
class ServiceProvider(val apiProvider: RefreshTokenRequester, val application: Application, val executors: AppExecutors, val accountUtils: AccountUtils, val callManager: CallManager) : ExploreRepository {
    override val appExecutors: AppExecutors get() = executors

    override fun createArticleList(categories: List<String>?, tags: List<String>?): PagedListItem =
        ArticleSearch.searchPager(this, null, categories, tags, null, 48)
}
