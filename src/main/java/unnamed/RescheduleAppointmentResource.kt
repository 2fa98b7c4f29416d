package unnamed

import com.valmedex.network.models.request.BookAppointmentModel
import com.valmedex.support.helper.AppExecutors
import org.threeten.bp.ZonedDateTime as DateTime

/** Moves the appointment appId to the slot starting at startsAt with the professional proId. */
class RescheduleAppointmentResource(
    repository: AppointmentRepositoryImpl,
    private val appId: String,
    private val startsAt: DateTime,
    private val proId: Long,
    executors: AppExecutors
) : AppointmentResource(repository, executors) {

    override fun createCall() =
        repository.apiProvider.service.updateAppointment(appId, BookAppointmentModel(startsAt, proId))
}
