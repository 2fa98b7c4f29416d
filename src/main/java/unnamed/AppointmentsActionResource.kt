package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.support.helper.AppExecutors

/**
 * The appointment requests that the community profile names by kind. Kind 8 loads one
 * professional's profile; no caller uses another kind.
 */
class AppointmentsActionResource(
    repository: AppointmentRepositoryImpl,
    private val id: Long,
    executors: AppExecutors,
    private val kind: Int
) : AppointmentResource(repository, executors) {

    override fun createCall(): LiveData<*> = when (kind) {
        8 -> repository.apiProvider.service.getProfessionalProfile(id)
        else -> throw IllegalArgumentException("Unknown appointments request $kind")
    }
}

/** A professional's reviews, page by page. */
fun AppointmentRepository.fetchReviews(id: Long): PagedListItem = AppointmentsRequests.fetchProfessionalReviews(this, id)
