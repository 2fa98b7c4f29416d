/*
 * Pairs each API status string with a label and a color resource for display; attended and
 * on-going share the primary color, and both absence cases share one warning color.
 */
package unnamed

/**
 * An appointment's status as the API names it.
 */
enum class AppointmentStatus(@JvmField val value: String, @JvmField val label: Int, @JvmField val colorRes: Int) {
    Upcoming("upcoming", StringResources.upcoming, ColorResources.feedback_info),
    OnGoing("on_going", StringResources.on_going, ColorResources.colorPrimary),
    Attended("attended", StringResources.attended, ColorResources.colorPrimary),
    Cancelled("cancelled", StringResources.canceled, ColorResources.feedback_error),
    HostWasAbsent("host_was_absent", StringResources.absent_professional, ColorResources.feedback_warning_2),
    CustomerWasAbsent("customer_was_absent", StringResources.absent_you, ColorResources.feedback_warning_2)
}
