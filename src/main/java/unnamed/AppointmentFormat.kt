package unnamed

/**
 * Why an appointment was cancelled, as the API names it.
 */
enum class AppointmentFormat(@JvmField val value: String) {
    CUSTOMER("customer"),
    PROFESSIONAL("professional")
}
