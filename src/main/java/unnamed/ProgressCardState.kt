package unnamed

import com.valmedex.section.screens.more.progress_reports.tabs.weekly.WeeklyProgressReportViewHolder

/**
 * Tracks whether a weekly report card shows its detail side, and re-animates that side when the
 * card's flipper animates.
 */
class ProgressCardState(@JvmField val holder: WeeklyProgressReportViewHolder) {
    @JvmField
    var showDetail = false

    @JvmField
    val listener = ProgressCardAnimationListener2(this)
}
