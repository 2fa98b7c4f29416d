/*
 * Books one appointment slot: createCall wraps the start time and professional id in a
 * BookAppointmentModel and sends it to the bookAppointment endpoint of the repository's API
 * service.
 */
package unnamed

import com.valmedex.network.models.request.BookAppointmentModel
import com.valmedex.support.helper.AppExecutors
import org.threeten.bp.ZonedDateTime as DateTime

/** Books the slot starting at startsAt with the professional proId. */
class BookAppointmentTask(
    repository: AppointmentRepositoryImpl,
    private val startsAt: DateTime,
    private val proId: Long,
    executors: AppExecutors
) : AppointmentResource(repository, executors) {

    override fun createCall() = repository.apiProvider.service.bookAppointment(BookAppointmentModel(startsAt, proId))
}
