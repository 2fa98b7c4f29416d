package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors

class CommunityProfilePager(
    private val offset: Int,
    private val repository: AccountRepository,
    private val sortBy: String,
    private val profileId: ProfileType,
    private val quantity: Int,
    executors: AppExecutors,
    val index: Int)  : PagedDataSource<CommunityProfileModel>(offset, executors) {

    override val initialPage: Int = offset

    /**
     * Paging stops once page exceeds lastPage. With lastPage 3, page 3 loads and page 4 returns
     * null. Missing meta counts as lastPage 0.
     */
    override fun getPageKey(page: Int, response: DataModel<List<CommunityProfileModel>>): Int? = if (page > (response.meta?.lastPage ?: 0)) null else page

    /**
     * The branches differ only in the final argument passed to AuthorizedRequest2.
     */
    override fun loadPage(offset: Int, limit: Int): CallResult<DataModel<List<CommunityProfileModel>>> = when (index) {
        0 -> AuthorizedRequest2(
            repository, offset, limit, sortBy, profileId, repository.accountUtils, 0
        ).execute()
        else -> AuthorizedRequest2(
            repository, offset, limit, sortBy, profileId, repository.accountUtils, 1
        ).execute()
    }

    override fun areItemsTheSame(oldObject: CommunityProfileModel, newObject: CommunityProfileModel): Boolean = oldObject.id == newObject.id

    /**
     * A null body yields an empty page.
     */
    override fun getItems(body: DataModel<List<CommunityProfileModel>>?): List<CommunityProfileModel> = body?.data ?: listOf()

    override fun getMeta(response: DataModel<List<CommunityProfileModel>>) = response.meta

    override fun getPageSize(): Int = quantity
}
