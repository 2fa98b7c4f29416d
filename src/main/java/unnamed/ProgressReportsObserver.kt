/*
 * Observes a progress-report call result, and kind picks the tab it feeds: 0 weekly, 1 monthly,
 * any other value yearly. While loading it shows the owner's indicator. On success it hides the
 * indicator, keeps the reports of the matching type, stamps each with the tab helper's syncing
 * flag, fills that tab's adapter and selects its default page. On any other status it hides the
 * indicator and hands the status payload to the activity's error handling. Each success with data
 * clears the shared isSyncing flag, so a later success in this or a sibling observer reads false
 * unless it is set again.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity

class ProgressReportsObserver(
    val owner: ProgressReportsController,
    val activity: ProgressReportsActivity,
    val kind: Int
) : Observer<Any?> {

    /**
     * The unchecked cast assumes every posted value is a CallResult; any other type throws
     * ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val btn = t as CallResult<List<ProgressReportsModel>?>
                when {
                    // Loading is tested before success, and every other status falls to the error
                    // branch.
                    btn.status.isLoading -> {
                        owner.setLoadingVisible(true)
                    }
                    btn.status.isSuccess -> {
                        owner.setLoadingVisible(false)
                        val list = btn.data
                        // Success with null data only hides the indicator; the adapter, page and
                        // syncing flag are left unchanged.
                        if (list != null) {
                            val pages = activity.tabHelper
                            val weeklyData = list.filter { it.type == ProgressType.PROGRESS_REPORTS_WEEK }
                            val adapter = pages.firstAdapter
                            // copy keeps the models held in the result unchanged; only the copies
                            // carry the current syncing flag.
                            val items = weeklyData.map { it.copy(isSyncing = pages.isSyncing) }
                            // An empty result is passed as emptyList() rather than
                            // the freshly built list.
                            adapter.setList(if (items.isEmpty()) emptyList() else items)
                            pages.selectDefaultFirstPage()
                            // The flag is reset only after the items have captured it. Clearing it
                            // before the map would mark none of them as syncing.
                            pages.isSyncing = false
                        }
                    }
                    else -> {
                        owner.setLoadingVisible(false)
                        // The indicator is hidden first, so it does not stay visible after a
                        // failure.
                        activity.processRemoteError(btn.status.payload)
                    }
                }
            }
            1 -> {
                val btn = t as CallResult<List<ProgressReportsModel>?>
                when {
                    btn.status.isLoading -> {
                        owner.setLoadingVisible(true)
                    }
                    btn.status.isSuccess -> {
                        owner.setLoadingVisible(false)
                        val list = btn.data
                        if (list != null) {
                            val pages = activity.tabHelper
                            // Same flow as kind 0, but for monthly reports, the second adapter and
                            // the second page.
                            val monthlyData = list.filter { it.type == ProgressType.PROGRESS_REPORTS_MONTH }
                            val adapter = pages.secondAdapter
                            val items = monthlyData.map { it.copy(isSyncing = pages.isSyncing) }
                            adapter.setList(if (items.isEmpty()) emptyList() else items)
                            pages.selectDefaultSecondPage()
                            pages.isSyncing = false
                        }
                    }
                    else -> {
                        owner.setLoadingVisible(false)
                        activity.processRemoteError(btn.status.payload)
                    }
                }
            }
            else -> {
                val btn = t as CallResult<List<ProgressReportsModel>?>
                when {
                    btn.status.isLoading -> {
                        owner.setLoadingVisible(true)
                    }
                    btn.status.isSuccess -> {
                        owner.setLoadingVisible(false)
                        val list = btn.data
                        if (list != null) {
                            val pages = activity.tabHelper
                            // Same flow again for yearly reports, feeding the third adapter and
                            // selecting the third page.
                            val yearlyData = list.filter { it.type == ProgressType.PROGRESS_REPORTS_YEAR }
                            val adapter = pages.thirdAdapter
                            val items = yearlyData.map { it.copy(isSyncing = pages.isSyncing) }
                            adapter.setList(if (items.isEmpty()) emptyList() else items)
                            pages.selectDefaultThirdPage()
                            pages.isSyncing = false
                        }
                    }
                    else -> {
                        owner.setLoadingVisible(false)
                        activity.processRemoteError(btn.status.payload)
                    }
                }
            }
        }
    }

}
