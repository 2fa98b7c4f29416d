package unnamed

/**
 * The appointments source the appointment view models are given. AppointmentRepositoryImpl
 * implements it; the request resources take the Impl as their source.
 */
interface AppointmentRepository

/** The same repository under the name the profile screens use. */
typealias AppointmentsRepository = AppointmentRepository

typealias AppointmentsRepositoryImpl = AppointmentRepositoryImpl
