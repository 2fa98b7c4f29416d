/*
 * Gives the appointment detail screen its network calls plus two account-derived values. Each call
 * method casts its repository interface to the implementation, builds a request object with that
 * repository and its executors, and returns the request's apiCallHandler for the caller to
 * observe. getUserName turns the account name into initials, and getGtmUserId returns the MD5 of
 * the user id for analytics.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AccountFetchTask
import unnamed.AppointmentRepository
import unnamed.AppointmentRepositoryImpl
import unnamed.AuthorizedRequest
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class AppointmentDetailViewModel(
    private val appointmentRepository: AppointmentRepository,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) :
    BasePagedViewModel() {

    val CHAT_MESSAGES = "CHAT_MESSAGES"

    // The last argument picks the task's call variant.
    fun fetchUserAccountPictureData() =
        (userRepository as UserRepositoryImpl).let {
            // A new task is built on each call, so every call returns a separate handler.
            AccountFetchTask(it, it.executors, 7).apiCallHandler
        }

    // The last argument of AuthorizedRequest picks the call: 0 cancel, 1 meeting, 2 review.
    fun cancelAppointment(appId: String) =
        (appointmentRepository as AppointmentRepositoryImpl).let {
            AuthorizedRequest(it, appId, it.executors, 0).apiCallHandler
        }

    fun getMeeting(appId: String) =
        (appointmentRepository as AppointmentRepositoryImpl).let {
            AuthorizedRequest(it, appId, it.executors, 1).apiCallHandler
        }

    fun getReview(appId: String) =
        (appointmentRepository as AppointmentRepositoryImpl).let {
            AuthorizedRequest(it, appId, it.executors, 2).apiCallHandler
        }

    /**
     * Splits on single spaces and takes the first letter of the first and last pieces, so "Mary
     * Ann Smith" gives "MS" and "Mary" gives "MM"; every piece must be non-empty, because first()
     * throws on an empty string.
     */
    fun getUserName() =
        accountUtils.getUserName().split(" ").let {
            "${it[0].first()}${it[it.size - 1].first()}"
        }

    var userPicture: PictureModel? = null

    /**
     * Hashes the raw account id with toMd5 on every call, so the id is never sent unhashed.
     */
    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }
}
