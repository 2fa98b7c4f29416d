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
     * kind picks the report period: 0 weekly, 1 monthly, any other value yearly. Every branch
     * assumes t is a CallResult holding a list of reports.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val btn = t as CallResult<List<ProgressReportsModel>?>
                when {
                    btn.status.isLoading -> {
                        ProgressReportsController.setLoadingVisible(owner, true)
                    }
                    btn.status.isSuccess -> {
                        ProgressReportsController.setLoadingVisible(owner, false)
                        val list = btn.data
                        // A success with null data hides the spinner but leaves the adapter and
                        // the syncing flag as they were.
                        if (list != null) {
                            val i = ProgressReportsActivity.SCREEN_INDEX
                            val pages = activity.reportsPages()
                            // Only week-type reports reach the first adapter; other types in the
                            // same list are dropped.
                            val weeklyData = list.filter { it.type == ProgressReportType.PROGRESS_REPORTS_WEEK }
                            val adapter = pages.firstAdapter
                            // Items are stamped with the syncing flag as it stood before this
                            // update, so the flag must be cleared only after this copy.
                            val items = weeklyData.map { it.copy(isSyncing = pages.isSyncing) }
                            // An empty result is passed as CollectionDefaults.empty() rather than
                            // the freshly built list.
                            adapter.setList(if (items.isEmpty()) CollectionDefaults.empty() else items)
                            pages.refreshWeekly()
                            // Cleared after one successful delivery, so later updates mark items
                            // as not syncing.
                            pages.isSyncing = false
                        }
                    }
                    else -> {
                        // Any status that is neither loading nor success is handled as an error,
                        // and its payload is passed on.
                        ProgressReportsController.setLoadingVisible(owner, false)
                        activity.processRemoteError(btn.status.payload)
                    }
                }
            }
            1 -> {
                val btn = t as CallResult<List<ProgressReportsModel>?>
                when {
                    btn.status.isLoading -> {
                        ProgressReportsController.setLoadingVisible(owner, true)
                    }
                    btn.status.isSuccess -> {
                        ProgressReportsController.setLoadingVisible(owner, false)
                        val list = btn.data
                        if (list != null) {
                            val i = ProgressReportsActivity.SCREEN_INDEX
                            val pages = activity.reportsPages()
                            // Same steps as the weekly branch, filtered to month-type reports for
                            // the second adapter.
                            val monthlyData = list.filter { it.type == ProgressReportType.PROGRESS_REPORTS_MONTH }
                            val adapter = pages.secondAdapter
                            val items = monthlyData.map { it.copy(isSyncing = pages.isSyncing) }
                            adapter.setList(if (items.isEmpty()) CollectionDefaults.empty() else items)
                            pages.refreshMonthly()
                            pages.isSyncing = false
                        }
                    }
                    else -> {
                        ProgressReportsController.setLoadingVisible(owner, false)
                        activity.processRemoteError(btn.status.payload)
                    }
                }
            }
            else -> {
                val btn = t as CallResult<List<ProgressReportsModel>?>
                when {
                    btn.status.isLoading -> {
                        ProgressReportsController.setLoadingVisible(owner, true)
                    }
                    btn.status.isSuccess -> {
                        ProgressReportsController.setLoadingVisible(owner, false)
                        val list = btn.data
                        if (list != null) {
                            val i = ProgressReportsActivity.SCREEN_INDEX
                            val pages = activity.reportsPages()
                            // Same steps again for year-type reports and the third adapter.
                            val yearlyData = list.filter { it.type == ProgressReportType.PROGRESS_REPORTS_YEAR }
                            val adapter = pages.thirdAdapter
                            val items = yearlyData.map { it.copy(isSyncing = pages.isSyncing) }
                            adapter.setList(if (items.isEmpty()) CollectionDefaults.empty() else items)
                            pages.refreshYearly()
                            pages.isSyncing = false
                        }
                    }
                    else -> {
                        ProgressReportsController.setLoadingVisible(owner, false)
                        activity.processRemoteError(btn.status.payload)
                    }
                }
            }
        }
    }

}
