/*
 * Gives the standalone appointment screen three network operations: listing available slots
 * between two dates, booking a start time with a professional, and rescheduling an existing
 * appointment. Each call builds a fresh resource object from the repository and returns that
 * object's apiCallHandler, so nothing is kept between calls. The class also holds the chosen date,
 * slot and a filtered hour list as plain mutable fields, and hashes the account user id.
 */
package com.valmedex.section.screens.more.appointments.standalone

import com.valmedex.network.models.response.authorized.AvailableHour
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AppointmentRepository
import unnamed.AppointmentRepositoryImpl
import unnamed.ApiCallHandler
import unnamed.AvailableSlotsResource
import unnamed.BookAppointmentTask
import unnamed.RescheduleAppointmentResource
import org.threeten.bp.LocalDate as TimeRange3
import org.threeten.bp.ZonedDateTime as DateTimeValue

class AppointmentStandaloneViewModel constructor(
    private val appointmentRepository: AppointmentRepository,
    private val accountUtils: AccountUtils,
) : BasePagedViewModel() {
    // region Properties
    var selectedDate: TimeRange3? = null
    /**
     * Public mutable selection state; no method in this class reads or writes these three fields.
     */
    var selectedSlot: AvailableHour? = null
    var filteredHours = mutableListOf<AvailableHour>()
    // endregion

    // region Public Methods
    fun fetchAvailableSlots(filterStart: TimeRange3, filterEnd: TimeRange3?, filterId: String?): ApiCallHandler {
        // The resource types need the concrete implementation and its appExecutors, so the
        // injected repository must be an AppointmentRepositoryImpl or this cast throws
        // ClassCastException; the same holds in the two methods below.
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return AvailableSlotsResource(repository, filterStart, filterEnd, null, filterId, repository.appExecutors).apiCallHandler
    }

    fun bookAppointment(startsAt: DateTimeValue, proId: Long): ApiCallHandler {
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return BookAppointmentTask(repository, startsAt, proId, repository.appExecutors).apiCallHandler
    }

    fun rescheduleAppointment(appId: String, startsAt: DateTimeValue, proId: Long): ApiCallHandler {
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return RescheduleAppointmentResource(repository, appId, startsAt, proId, repository.appExecutors).apiCallHandler
    }

    /**
     * Returns the MD5 hash of the account's user id, not the raw id.
     */
    fun getGtmUserId() = accountUtils.userId.toMd5()
    // endregion
}
