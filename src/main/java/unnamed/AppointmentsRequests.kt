/*
 * Builds the paged list of a professional's reviews. The object wraps a
 * ProfessionalReviewsPagingSource in ListingFactory.create; the source passes 30 to its
 * PagedDataSource, starts at page 1 and loads each page with a ProfessionalReviewsFetchTask, which
 * supplies the API call, token refresh and unauthorized handling that its AccountApiTask base
 * declares. The repository given must be an AppointmentRepositoryImpl, or the cast throws
 * ClassCastException.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.AppointmentReviewModel
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * Paged requests of the appointments part that are not tied to one screen.
 */
object AppointmentsRequests {

    /** The reviews of one professional, paged like the other lists. */
    fun fetchProfessionalReviews(repository: AppointmentRepository, id: Long): PagedListItem =
        ListingFactory.create(ProfessionalReviewsPagingSource(repository as AppointmentRepositoryImpl, id))
}

class ProfessionalReviewsPagingSource(
    @JvmField val repository: AppointmentRepositoryImpl,
    @JvmField val professionalId: Long
) : PagedDataSource(30, repository.executors) {

    override fun getStartPage(): Int = 1

    override fun createLoader(page: Int, every: Int): CallResult<*> =
        ProfessionalReviewsFetchTask(repository, professionalId, page, every, repository.accountUtils).execute()

    /**
     * Returns null once page exceeds the meta's lastPage: with lastPage 3, pages 1 to 3 pass and 4
     * gives null; with no meta, lastPage counts as 0, so even page 1 gives null.
     */
    override fun validatePage(page: Int, data: Any): Int? {
        val maxPage = (data as DataModel<*>).meta?.lastPage ?: 0
        return if (page > maxPage) null else page
    }

    override fun extractMeta(data: Any): MetaModel? = (data as DataModel<*>).meta

    override fun extractItems(data: Any?): List<Any?> = ((data as DataModel<*>?)?.data as List<Any?>?) ?: emptyList()

    /**
     * Rows match by review id alone, so a changed review keeping its id counts as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as AppointmentReviewModel).id == (newItem as AppointmentReviewModel).id
}

class ProfessionalReviewsFetchTask(
    val repository: AppointmentRepositoryImpl,
    val professionalId: Long,
    val page: Int,
    val pageSize: Int,
    accountUtils: AccountUtils
) : AccountApiTask(accountUtils) {

    override fun fetchPage(): ApiResponse<*> =
        repository.apiProvider.service.getProfessionalReviews(professionalId, page, pageSize)

    override fun refreshToken(): ApiResponse<*> =
        repository.apiProvider.refreshTokenBlocking(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }
}
