/*
 * Fetches one professional's profile by id, with AppointmentResource handling the shared
 * repository and executor flow.
 */
package unnamed

import com.valmedex.support.helper.AppExecutors

/** One professional's profile. */
class RepositoryRequest(
    repository: AppointmentRepositoryImpl,
    private val id: Long,
    executors: AppExecutors
) : AppointmentResource(repository, executors) {

    override fun createCall() = repository.apiProvider.service.getProfessionalProfile(id)
}
