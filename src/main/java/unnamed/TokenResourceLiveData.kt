package unnamed

import com.valmedex.support.helper.AppExecutors

/**
 * The professionals of a category, by name; with activeSchedule only those with a schedule, with
 * filterPrevious only those the user already met. A null filter is left out of the request.
 */
class TokenResourceLiveData(
    repository: AppointmentRepositoryImpl,
    private val filterName: String?,
    private val filterCategory: String?,
    private val activeSchedule: Boolean,
    private val filterPrevious: Boolean,
    executors: AppExecutors
) : AppointmentResource(repository, executors) {

    override fun createCall() = repository.apiProvider.service.getProfessionalProfiles(
        mutableMapOf<String, String>().apply {
            filterName?.let { put("filter[name]", it) }
            filterCategory?.let { put("filter[professional_category]", it) }
            put("filter[active_schedule]", if (activeSchedule) "1" else "0")
            put("filter[has_previous_appointments]", if (filterPrevious) "1" else "0")
        }
    )
}
