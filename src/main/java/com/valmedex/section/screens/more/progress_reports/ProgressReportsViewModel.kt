/*
 * Keeps two event strings for the progress reports screen, the target and the date range, each
 * defaulting to "-". It also builds the filtered report request and derives an MD5 of the user id.
 * The JvmName annotations rename the generated accessors so they don't clash with the explicit
 * getters and setters declared below.
 */
package com.valmedex.section.screens.more.progress_reports

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.FilteredDataResource
import unnamed.UserRepositoryImpl

class ProgressReportsViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    @get:JvmName("readEventTarget") @set:JvmName("assignEventTarget")
    var eventTarget: String = "-"
    @get:JvmName("readEventDateRange") @set:JvmName("assignEventDateRange")
    var eventDateRange: String = "-"

    /**
     * Month and week default to null and `include` to true, so a call with only a year asks for
     * the whole year. The repository cast throws if another UserRepository implementation is
     * injected.
     */
    fun fetchUserProgressReports(
        year: Int,
        month: Int? = null,
        week: Int? = null,
        include: Boolean = true
    ): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return FilteredDataResource(repository, year, month, week, include, repository.executors).apiCallHandler
    }

    fun getEventDateRange(): String = eventDateRange

    fun getEventTarget(): String = eventTarget

    fun getGtmUserId(): String = accountUtils.getUserId().toMd5()

    fun setEventDateRange(eventDateRange: String) {
        this.eventDateRange = eventDateRange
    }

    fun setEventTarget(eventTarget: String) {
        this.eventTarget = eventTarget
    }
}
