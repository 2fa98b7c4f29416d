/*
 * Builds a new object for the yearly progress report holder on each call: a YearlyReportTab for
 * kind 0, and otherwise a YearlyReportBinder.
 */
package unnamed

import com.valmedex.section.screens.more.progress_reports.tabs.yearly.YearlyProgressReportViewHolder

class YearlyReportFactory(
    private val holder: YearlyProgressReportViewHolder,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return YearlyReportTab(holder)
            else -> return YearlyReportBinder(holder)
        }
    }
}
