package unnamed

// Held out: ViewStateObserver codes 3 and 5, built by no file and calling screen
// members no file holds (handleProfileResult, onRescheduleResult), moved verbatim.

import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity

internal fun ViewStateObserver.libraryBranches(code: Int, value: Any?): Any? = when (code) {
            3 -> ProfessionalProfileActivity.handleProfileResult(
                target as ProfessionalProfileActivity,
                value as CallResult<*>
            )
            5 -> RescheduleAppointmentActivity.RescheduleAppointmentNetworkingBehaviour.onRescheduleResult(
                target as RescheduleAppointmentActivity,
                value as CallResult<*>
            )
            else -> null
}
