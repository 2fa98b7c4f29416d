/*
 * Pages through the reviews of one appointment for PagedDataSource. Each page request builds an
 * AppointmentReviewRequest for appointmentId with the page number, per-page count and the
 * repository's accountUtils, then loads it. The base class reads each returned DataModel through
 * extractItems, extractMeta and pageIfAvailable, and limit and batchSize hand back the
 * constructor's pageLimit and pageSize.
 */
package unnamed

import com.valmedex.network.models.response.AppointmentReviewModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.support.helper.AppExecutors

class AppointmentReviewPageLoader(
    val pageSize: Int,
    val repository: AppointmentRepositoryImpl,
    val appointmentId: Long,
    val pageLimit: Int,
    executors: AppExecutors,
) : PagedDataSource(pageSize = pageSize, appExecutors = executors) {

    override fun pageIfAvailable(page: Int, response: Any?): Int? {
        val dataModel = response as DataModel<AppointmentReviewModel>
        val lastPage = dataModel.meta?.lastPage ?: 0
        // A page past meta.lastPage gives null. With no meta, lastPage is 0, so page 1 already
        // gives null and only page 0 or below passes.
        return if (page > lastPage) null else page
    }

    override fun createPageCall(page: Int, perPage: Int): CallResult<*> {
        return AppointmentReviewRequest(
            repository,
            appointmentId,
            page,
            perPage,
            repository.accountUtils
        ).load()
    }

    override fun isSameItem(oldObject: Any?, newObject: Any?): Boolean {
        val oldModel = oldObject as AppointmentReviewModel
        val newModel = newObject as AppointmentReviewModel
        return false
    }

    override fun extractMeta(response: Any?): MetaModel? {
        val dataModel = response as DataModel<AppointmentReviewModel>
        return dataModel.meta
    }

    override fun extractItems(response: Any?): List<AppointmentReviewModel?> {
        // A null response or null data list gives an empty list instead of throwing.
        val dataModel = response as DataModel<AppointmentReviewModel>?
        return dataModel?.data as List<AppointmentReviewModel>? ?: emptyList()
    }

    override fun limit(): Int {
        return pageLimit
    }

    override fun batchSize(): Int {
        return pageSize
    }
}
