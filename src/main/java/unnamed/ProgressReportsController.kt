/*
 * Requests progress reports from the activity's view model and hands each response to a
 * ProgressReportsObserver tagged with a kind. fetchReportsByMonths asks by week with kind 0,
 * fetchReportsByWeeks asks by month with kind 1, and fetchReportsByYear asks by year with kind 2.
 * The selected date is today's date, taken lazily on first read and never updated, so
 * refreshCurrentPeriod reloads by the week of that date.
 */
package unnamed

import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity
import com.valmedex.support.helper.extensions.showCondition
import org.threeten.bp.LocalDate as TimeRange3
import org.threeten.bp.temporal.ChronoField as sm0

class ProgressReportsController(val activity: ProgressReportsActivity) {

    /**
     * The date is taken on the first getSelectedDate call and stays fixed for the controller's
     * lifetime, even past midnight.
     */
    private val selectedDateLazy = lazy {
        TimeRange3.now()
    }

    fun getSelectedDate(): TimeRange3 = selectedDateLazy.value

    fun refreshCurrentPeriod() {
        getSelectedDate().let {
            // ALIGNED_WEEK_OF_YEAR counts 7-day blocks from 1 January. For example, 15 January
            // falls in days 15-21 and gives week 3.
            fetchReportsByMonths(it.year, it.get(sm0.ALIGNED_WEEK_OF_YEAR))
        }
    }

    fun fetchReportsByWeeks(year: Int, month: Int) {
        ApiCallHandler.observe(
            activity.viewModel.fetchUserProgressReports(year = year, month = month),
            activity,
            ProgressReportsObserver(this, activity, 1)
        )
    }

    fun fetchReportsByMonths(year: Int, week: Int) {
        ApiCallHandler.observe(
            activity.viewModel.fetchUserProgressReports(year = year, week = week),
            activity,
            ProgressReportsObserver(this, activity, 0)
        )
    }

    fun fetchReportsByYear(year: Int) {
        ApiCallHandler.observe(
            activity.viewModel.fetchUserProgressReports(year = year),
            activity,
            ProgressReportsObserver(this, activity, 2)
        )
    }

    fun setLoadingVisible(state: Boolean) {
        // The loading indicator is shown or hidden to match state.
        activity.dataBinding.loadingIndicator.showCondition(state, false)
    }

}
