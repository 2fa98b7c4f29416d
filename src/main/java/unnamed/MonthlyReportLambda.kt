/*
 * Each call creates a new MonthlyReportBinder for kind 0, or a MonthlyAnimationHandler for any
 * other kind, both around the held view holder.
 */
package unnamed

import com.valmedex.section.screens.more.progress_reports.tabs.monthly.MonthlyProgressReportViewHolder

class MonthlyReportLambda(
    val holder: MonthlyProgressReportViewHolder,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> MonthlyReportBinder(holder)
            else -> MonthlyAnimationHandler(holder)
        }
}
