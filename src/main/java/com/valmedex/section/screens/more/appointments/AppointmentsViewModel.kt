/*
 * Loads the user's appointments from the repository and posts the result into the results entry
 * keyed by APPOINTMENTS. The query date is the current time minus one hour, formatted as an ISO
 * offset date-time string. It also exposes an MD5 hash of the account's user id.
 */
package com.valmedex.section.screens.more.appointments

import androidx.lifecycle.MediatorLiveData
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AppointmentRepository
import java.util.Objects
import org.threeten.bp.ZonedDateTime as DateTime
import org.threeten.bp.format.DateTimeFormatter

class AppointmentsViewModel constructor(
    private val appointmentRepository: AppointmentRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {

    val APPOINTMENTS = "appointments"

    val gtmUserId: String
        get() = accountUtils.userId.toMd5()

    fun fetchMyAppointments() {
        val now = DateTime.now()
        // Current date-time shifted back, then re-resolved against the current offset and zone
        val shifted = now.toLocalDateTime().minusHours(1L)
        val offset = now.offset
        Objects.requireNonNull(offset, "offset")
        val zone = now.zone
        Objects.requireNonNull(zone, "zone")
        // The shifted local time is read against the current offset, so 10:30+02:00 becomes
        // 09:30+02:00; ISO_OFFSET_DATE_TIME writes the offset but no zone id.
        val date = DateTime.ofInstant(shifted, offset, zone)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        (results[APPOINTMENTS] as MediatorLiveData<Any?>?)?.postValue(
            appointmentRepository.getAppointments(date)
        )
    }
}
