/*
 * Builds the review update call for one appointment: createCall wraps rating, tags and text in a
 * ReviewModel and passes it with appId to the API service.
 */
package unnamed

import com.valmedex.network.models.response.authorized.ReviewModel
import com.valmedex.support.helper.AppExecutors

/** Rates the appointment appId with its tags and text. */
class PutReviewRequest(
    repository: AppointmentRepositoryImpl,
    private val appId: String,
    private val rating: Int,
    private val tags: List<String>,
    private val text: String,
    executors: AppExecutors
) : AppointmentResource(repository, executors) {

    override fun createCall() =
        repository.apiProvider.service.updateAppointmentReview(appId, ReviewModel(rating, tags, text))
}
