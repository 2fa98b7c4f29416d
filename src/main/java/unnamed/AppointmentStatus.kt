package unnamed

/**
 * An appointment's status as the API names it.
 */
enum class AppointmentStatus(@JvmField val value: String) {
    Upcoming("upcoming"),
    OnGoing("on_going"),
    Attended("attended"),
    Cancelled("cancelled"),
    HostWasAbsent("host_was_absent"),
    CustomerWasAbsent("customer_was_absent")
}
