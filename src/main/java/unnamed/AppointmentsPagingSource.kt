package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.authorized.AppointmentModel

/**
 * Pages of the user's appointments, filtered by start and end time and professional category.
 */
class AppointmentsPagingSource(
    @JvmField val repository: AppointmentRepositoryImpl,
    @JvmField val startTime: String?,
    @JvmField val endTime: String?,
    @JvmField val category: String?,
    @JvmField val startPage: Int
) : PagedDataSource(30, repository.executors) {

    override fun getStartPage(): Int = startPage

    override fun createLoader(page: Int, every: Int): CallResult<*> =
        AppointmentsFetchTask(repository, page, startTime, endTime, category, repository.accountUtils).execute()

    /** Null once the page passes the last page; missing meta counts as last page 0. */
    override fun validatePage(page: Int, data: Any): Int? {
        val maxPage = (data as DataModel<*>).meta?.lastPage ?: 0
        return if (page > maxPage) null else page
    }

    override fun extractMeta(data: Any): MetaModel? = (data as DataModel<*>).meta

    override fun extractItems(data: Any?): List<Any?> = ((data as DataModel<*>?)?.data as List<Any?>?) ?: emptyList()

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as AppointmentModel).id == (newItem as AppointmentModel).id
}
