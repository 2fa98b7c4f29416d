/*
 * Builds network requests for requesting an appointment. Each method casts the injected repository
 * to AppointmentRepositoryImpl, wraps its arguments in a newly created resource or task object
 * together with the repository's executors, and returns that object's ApiCallHandler. No state is
 * kept between calls, so every call yields a fresh request object. gtmUserId exposes only an MD5
 * form of the account user id.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.AppointmentRepository
import unnamed.AppointmentRepositoryImpl
import unnamed.AppointmentsResource
import unnamed.AvailableSlotsResource
import unnamed.BookAppointmentTask
import unnamed.RescheduleAppointmentResource
import unnamed.TokenResourceLiveData
import org.threeten.bp.LocalDate as TimeRange3
import org.threeten.bp.ZonedDateTime as DateTime

class RequestAppointmentViewModel(private val appointmentRepository: AppointmentRepository,
                                  private val accountUtils: AccountUtils) : BasePagedViewModel() {

    /**
     * Only filterStart is required; the end date, category and id default to null and are handed
     * on unchanged.
     */
    fun fetchAvailableSlots(filterStart: TimeRange3,
                            filterEnd: TimeRange3? = null,
                            filterCategory: String? = null,
                            filterId: String? = null): ApiCallHandler {
        // The cast throws ClassCastException if another AppointmentRepository implementation is
        // injected, because the resource is built from the concrete type and its executors.
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return AvailableSlotsResource(repository,
                filterStart,
                filterEnd,
                filterCategory,
                filterId,
                repository.executors).apiCallHandler
    }

    /**
     * filterCategory is the only required argument; filterPrevious defaults to false and every
     * other filter to null.
     */
    fun fetchAvailableFilteredProfessionals(filterDate: String? = null, filterStart: String? = null, filterEnd: String? = null, filterName:String? = null, filterCategory: String, filterPrevious:Boolean = false): ApiCallHandler {
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return AppointmentsResource(repository, filterDate, filterStart, filterEnd,
                filterName, filterCategory, filterPrevious, repository.executors).apiCallHandler
    }

    /**
     * Unlike the filtered variant, the category here may be null, and activeSchedule defaults to
     * true.
     */
    fun fetchAvailableAllProfessionals(filterName: String? = null, filterCategory: String?, activeSchedule: Boolean = true, filterPrevious: Boolean = false): ApiCallHandler {
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return TokenResourceLiveData(repository, filterName, filterCategory, activeSchedule, filterPrevious, repository.executors).apiCallHandler
    }

    /**
     * The slot start and professional id go straight into a new BookAppointmentTask.
     */
    fun bookAppointment(startsAt: DateTime, proId: Long): ApiCallHandler {
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return BookAppointmentTask(repository, startsAt, proId, repository.executors).apiCallHandler
    }

    /**
     * Same shape as booking, but it also carries the id of the existing appointment to move.
     */
    fun rescheduleAppointment(appId: String, startsAt: DateTime, proId: Long): ApiCallHandler {
        val repository = appointmentRepository as AppointmentRepositoryImpl
        return RescheduleAppointmentResource(
                repository,
                appId,
                startsAt,
                proId,
                repository.executors).apiCallHandler
    }

    /**
     * Recomputed on every read, so it follows the current account's user id, and the raw id is
     * never returned.
     */
    val gtmUserId: String
        get() = accountUtils.userId.toMd5()
}
