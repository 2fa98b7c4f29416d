package unnamed

import com.valmedex.support.helper.AppExecutors
import org.threeten.bp.LocalDate as TimeRange3

/**
 * The days from filterStart to filterEnd with their free slots, of one category or one
 * professional. A null filter is left out of the request.
 */
class AvailableSlotsResource(
    repository: AppointmentRepositoryImpl,
    private val filterStart: TimeRange3,
    private val filterEnd: TimeRange3?,
    private val filterCategory: String?,
    private val filterId: String?,
    executors: AppExecutors
) : AppointmentResource(repository, executors) {

    override fun createCall() = repository.apiProvider.service.getAvailabilitySlots(
        mutableMapOf("filter[start_time]" to filterStart.toString()).apply {
            filterEnd?.let { put("filter[end_time]", it.toString()) }
            filterCategory?.let { put("filter[professional_category]", it) }
            filterId?.let { put("filter[id]", it) }
        }
    )
}
