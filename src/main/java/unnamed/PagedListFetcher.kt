package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils

class PagedListFetcher(
	pageSize: Int,
	val repository: AccountRepository,
	val query: String?,
	val profileType: ProfileType,
	@get:JvmName("readStartPage")
	val startPage: Int,
	executors: AppExecutors,
	val variant: Int
) : PagedDataSource(
	pageSize, executors
) {

	override fun getStartPage(): Int = startPage

	/**
	 * A null response fails on this cast, whereas extractItems maps a null response to an empty list.
	 */
	override fun extractMeta(data: Any): MetaModel? = (data as DataModel<*>).meta

	/**
	 * A null response or null data yields an empty list, never null.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun extractItems(data: Any?): List<Any?> =
		((data as DataModel<*>?)?.data as List<Any?>?) ?: emptyList()

	// The requested page is valid as long as it does not exceed the last page reported by the response
	override fun validatePage(page: Int, data: Any): Int? {
		// Missing meta or lastPage counts as 0, so page 1 already ends paging. With lastPage 3,
		// page 3 is returned and page 4 gives null.
		return if (page > ((data as DataModel<*>).meta?.lastPage ?: 0)) null else page
	}

	/**
	 * Variant 0 loads the user's followers and any other variant the user's followings.
	 */
	override fun createLoader(page: Int, every: Int): CallResult<*> {
		val accountUtils: AccountUtils = repository.accountUtils
		return PagedRequest(repository, null, query, profileType, every, page, accountUtils, if (variant == 0) 9 else 10).execute()
	}

	/**
	 * Assumes every item is a CommunityProfileModel; any other type throws ClassCastException.
	 */
	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
		(oldItem as CommunityProfileModel).id == (newItem as CommunityProfileModel).id

}
