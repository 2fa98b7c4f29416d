package com.valmedex.section.screens.more.appointments

import androidx.lifecycle.MediatorLiveData
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AppointmentRepository
import unnamed.Assertions
import unnamed.DateTime
import unnamed.DateTimeFormatter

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
        val shifted = now.dateTime.plusTime(now.dateTime.date, -1L, 0L, 0L, 0L)
        val offset = now.offset
        // Throws if the current value has no offset or zone, so no request is made.
        Assertions.requireNonNull(offset, "offset")
        val zone = now.zone
        Assertions.requireNonNull(zone, "zone")
        // The zoned value is rebuilt from epoch seconds and the original nanos, then sent to the
        // repository as a formatted string.
        val date = DateTime.create(shifted.toEpochSecond(offset), shifted.time.nano, zone)
            .format(DateTimeFormatter.DEFAULT_FORMATTER)
        (results[APPOINTMENTS] as MediatorLiveData<Any?>?)?.postValue(
            appointmentRepository.getAppointments(date)
        )
    }
}
