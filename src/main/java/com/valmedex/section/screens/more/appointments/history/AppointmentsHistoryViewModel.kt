/*
 * Loads past appointments for one category into that category's LiveData and provides an MD5 of
 * the account's user id for analytics.
 */
package com.valmedex.section.screens.more.appointments.history

import androidx.lifecycle.MediatorLiveData

import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5

import unnamed.AppointmentRepository
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import unnamed.Preconditions2

class AppointmentsHistoryViewModel(
  private val appointmentRepository: AppointmentRepository,
  private val accountUtils: AccountUtils
) : BasePagedViewModel() {

  fun fetchMyHistoryAppointments(type: CategoryType) {
    // The upper bound is the current time as an ISO offset string; the lower bound is null, and
    // page 1 is requested. ALL passes a null category. If results has no entry for the type name,
    // nothing is posted.
    val toDate = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    (results[type.name] as MediatorLiveData<Any?>?)
      ?.postValue(
        appointmentRepository.loadAppointments(
          null,
          toDate,
          type.cat?.value,
          1
        )
      )
  }

  val gtmUserId: String
    get() = accountUtils.userId.toMd5()
}
