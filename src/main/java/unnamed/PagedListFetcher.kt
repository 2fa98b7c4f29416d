package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils

class PagedListFetcher<T>(
	override val startPage: Int,
	val repository: AccountRepository,
	val endpoint: String,
	val query: String,
	val profileType: ProfileType,
	override val pageSize: Int,
	executors: AppExecutors,
	val variant: Int
) : PagedDataSource<T>(
	startPage, executors
) {

	/**
	 * Defaults variant to 0. Note that profileType comes before query here, unlike the primary
	 * constructor.
	 */
	constructor(
		startPage: Int, repository: AccountRepository, endpoint: String, profileType: ProfileType,
		query: String, pageSize: Int, executors: AppExecutors
	) : this(
		startPage, repository, endpoint, query, profileType, pageSize, executors, 0
	)

	/**
	 * A null response fails on this cast, whereas getData maps a null response to an empty list.
	 */
	override fun getMeta(response: Any?): MetaModel? = (response as DataModel<*>).meta

	/**
	 * A null response or null data yields an empty list, never null. The element cast is
	 * unchecked, so a wrong item type fails only when an item is used.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun getData(response: Any?): List<T>? =
		((response as DataModel<*>?)?.data as List<T>?) ?: emptyList()

	// The requested page is valid as long as it does not exceed the last page reported by the response
	override fun getNextPage(page: Int, response: Any?): Int? {
		// Missing meta or lastPage counts as 0, so page 1 already ends paging. With lastPage 3,
		// page 3 is returned and page 4 gives null.
		return if (page > ((response as DataModel<*>).meta?.lastPage ?: 0)) null else page
	}

	override fun createRequest(page: Int, size: Int): CallResult<*> {
		val accountUtils: AccountUtils = repository.accountUtils
		// Variant 0 uses the PageRequest overload with profileType second. Variant 1 passes 1, and
		// every other variant passes 2.
		return when (variant) {
			0 -> PageRequest(
				repository,
				endpoint,
				profileType,
				query,
				page,
				size,
				accountUtils
			).execute()
			1 -> PageRequest(
				repository,
				endpoint,
				page,
				size,
				query,
				profileType,
				accountUtils,
				1
			).execute()
			else -> PageRequest(
				repository,
				endpoint,
				page,
				size,
				query,
				profileType,
				accountUtils,
				2
			).execute()
		}
	}

	/**
	 * Assumes every T is a CommunityProfileModel; any other type throws ClassCastException.
	 */
	override fun areItemsTheSame(oldObject: T, newObject: T): Boolean =
		(oldObject as CommunityProfileModel).id == (newObject as CommunityProfileModel).id

}
