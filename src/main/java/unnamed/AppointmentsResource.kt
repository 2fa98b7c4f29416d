/*
 * Loads the professionals available for an appointment search. createCall turns the search fields
 * into query filters and calls the service, and processResponse takes the list out of the returned
 * data model.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.support.helper.AppExecutors

class AppointmentsResource constructor(
    repository: AppointmentRepositoryImpl,
    val date: String?,
    val startTime: String?,
    val endTime: String?,
    val name: String?,
    val category: String,
    val hasPreviousAppointments: Boolean,
    executors: AppExecutors
) : AppointmentResource(repository, executors) {

    override fun createCall(): LiveData<*> {
        // Null fields are left out. Category and the flag are always sent, the flag as "1" for
        // true and "0" for false.
        val filters = mutableMapOf<String, String>().apply {
            date?.let { put("filter[date]", it) }
            startTime?.let { put("filter[start_time]", it) }
            endTime?.let { put("filter[end_time]", it) }
            name?.let { put("filter[name]", it) }
            put("filter[professional_category]", category)
            put("filter[has_previous_appointments]", if (hasPreviousAppointments) "1" else "0")
        }

        return repository.apiProvider.service.getAvailableProfessionals(filters)
    }

    override fun processResponse(response: Any?): List<*>? {
        return (response as DataModel<*>?)?.data as List<*>?
    }
}
