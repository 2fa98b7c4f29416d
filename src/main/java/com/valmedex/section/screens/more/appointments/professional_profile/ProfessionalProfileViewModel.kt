/*
 * Supplies a professional profile screen with the professional's data, their reviews and a user id
 * for tracking. The profile data is returned directly from a RepositoryRequest. The reviews are
 * posted into the container that the paged base keeps under REVIEWS.
 */
package com.valmedex.section.screens.more.appointments.professional_profile

import androidx.lifecycle.MediatorLiveData
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AppointmentsRepository
import unnamed.AppointmentsRepositoryImpl
import unnamed.AppointmentsRequests
import unnamed.RepositoryRequest

class ProfessionalProfileViewModel constructor(
    private val appointmentsRepository: AppointmentsRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {
    companion object {
        const val REVIEWS = "REVIEWS"
    }

    /**
     * The repository must be an AppointmentsRepositoryImpl so its executors can be reached; any
     * other implementation throws ClassCastException here.
     */
    fun fetchProfessionalData(id: Long) = (appointmentsRepository as AppointmentsRepositoryImpl).let { repository ->
        RepositoryRequest(repository, id, repository.executors).apiCallHandler
    }

    fun fetchProfessionalReviews(id: Long) {
        // If results has no entry under REVIEWS, the container is null and the reviews result is
        // dropped.
        val container = results[REVIEWS] as MediatorLiveData<Any?>?

        container?.postValue(AppointmentsRequests.fetchProfessionalReviews(appointmentsRepository, id))
    }

    val gtmUserId: String
        get() = accountUtils.userId.toMd5()
}
