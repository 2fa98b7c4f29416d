package unnamed

import com.valmedex.section.screens.more.progress_reports.tabs.monthly.MonthlyProgressReportViewHolder

/**
 * Tracks whether a monthly report card shows its detail side, and re-animates that side when
 * the card's flipper animates.
 */
class MonthlyAnimationHandler(@JvmField val card: MonthlyProgressReportViewHolder) {
    @JvmField
    var isDetailShown = false

    @JvmField
    val listener = ProgressCardAnimationListener(this)
}
