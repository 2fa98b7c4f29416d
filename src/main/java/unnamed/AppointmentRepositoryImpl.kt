/*
 * Turns appointment queries into paged listings: each call wraps a fresh AppointmentsPagingSource
 * in ListingFactory.create, and the source reads the API, executors and account helpers back from
 * this repository.
 */
package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

/**
 * Runs the appointment requests over the API; each call builds a new resource and returns its
 * result.
 */
class AppointmentRepositoryImpl(
    @JvmField val apiProvider: RefreshTokenRequester,
    @JvmField val application: Application,
    @JvmField val executors: AppExecutors,
    @JvmField val accountUtils: AccountUtils,
    @JvmField val callManager: CallManager
) : AppointmentRepository {

    val appExecutors: AppExecutors
        get() = executors

    /**
     * endTime goes into the source's startTime slot, with no end bound or category, and paging
     * starts at page 1.
     */
    override fun getAppointments(endTime: String): PagedListItem =
        ListingFactory.create(AppointmentsPagingSource(this, endTime, null, null, 1))

    override fun loadAppointments(startTime: String?, endTime: String?, category: String?, page: Int): PagedListItem =
        ListingFactory.create(AppointmentsPagingSource(this, startTime, endTime, category, page))
}
