/*
 * Backs the review form: putReview casts the repository to its implementation and returns the
 * apiCallHandler of a PutReviewRequest built from the appointment id, rating, tags and text, and
 * getGtmUserId gives the MD5 of the account user id.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AppointmentRepository
import unnamed.AppointmentRepositoryImpl
import unnamed.PutReviewRequest

class ReviewAppointmentViewModel(
    private val appointmentRepository: AppointmentRepository,
    private val accountUtils: AccountUtils,
) :
    ViewModel() {

    fun putReview(appId: String, rating: Int, tags: List<String>, text: String) =
        (appointmentRepository as AppointmentRepositoryImpl).let {
            PutReviewRequest(it, appId, rating, tags, text, it.executors).apiCallHandler
        }

    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }

}
