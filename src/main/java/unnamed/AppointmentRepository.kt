package unnamed

/**
 * The appointments source the appointment view models are given. AppointmentRepositoryImpl
 * implements it; the request resources take the Impl as their source.
 */
interface AppointmentRepository {
    /** The user's appointments that end after endTime, page by page. */
    fun getAppointments(endTime: String): PagedListItem

    /** The user's appointments between startTime and endTime of one professional category. */
    fun loadAppointments(startTime: String?, endTime: String?, category: String?, page: Int): PagedListItem
}

/** The same repository under the name the profile screens use. */
typealias AppointmentsRepository = AppointmentRepository

typealias AppointmentsRepositoryImpl = AppointmentRepositoryImpl
