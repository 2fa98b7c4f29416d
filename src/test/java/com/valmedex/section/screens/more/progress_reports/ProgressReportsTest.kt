package com.valmedex.section.screens.more.progress_reports

import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.charts.BarChart
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.temporal.ChronoField

/**
 * Progress reports, opened from the More tab: the week tab charts the server's weekly reports (GET me/progress), the
 * month tab shows its monthly ones and the year tab charts the server's yearly reports month by month.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressReportsTest {

    @Test
    fun weeklyMonthlyAndYearlyReportsFromTheMoreTab() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vMoreProgress) }
        val screen = p.follow(ProgressReportsActivity::class.java)
        val today = LocalDate.now()
        val weeks = p.servers.get("api/v1/me/progress?filter%5Byear%5D=${today.year}&filter%5Bweek%5D=" +
            "${today.get(ChronoField.ALIGNED_WEEK_OF_YEAR)}&include=surrounding")["data"]
        val months = p.servers.get("api/v1/me/progress?filter%5Byear%5D=${today.year}&filter%5Bmonth%5D=${today.monthValue}&include=surrounding")["data"]

        val weekly = screen.dataBinding.vpProgressReportsWeekly
        until("weekly reports") { weekly.isShown && weekly.adapter?.itemCount == weeks.size() }
        // The week shown charts one bar a day, as the server's report holds
        val chart = awaitValue("a weekly chart") { charts(weekly).firstOrNull { it.data != null } }
        assertEquals(weeks[0]["values"].size(), chart.data.entryCount)
        // Its days are labelled with whole numbers
        assertEquals("1", chart.xAxis.valueFormatter.getAxisLabel(1f))

        screen.dataBinding.tblProgressReportsTabs.getTabAt(1)!!.view.performClick()
        val monthly = screen.dataBinding.vpProgressReportsMonthly
        until("monthly reports") { monthly.isShown && monthly.adapter?.itemCount == months.size() }
        assertTrue(!weekly.isShown)

        // The year tab charts one bar a month
        val years = p.servers.get("api/v1/me/progress?filter%5Byear%5D=${today.year}&include=surrounding")["data"]
        screen.dataBinding.tblProgressReportsTabs.getTabAt(2)!!.view.performClick()
        val yearly = screen.dataBinding.vpProgressReportsYearly
        until("yearly reports") { yearly.isShown && yearly.adapter?.itemCount == years.size() }
        assertEquals(12, awaitValue("a yearly chart") { charts(yearly).firstOrNull { it.data != null } }.data.entryCount)
    }

    private fun charts(v: View): List<BarChart> = (if (v is BarChart) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { charts(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper until [find] gives a value. */
    private fun <T : Any> awaitValue(what: String, find: () -> T?): T {
        var found: T? = null
        until(what) { found = find(); found != null }
        return found!!
    }
}
