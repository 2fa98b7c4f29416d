package com.valmedex.section.screens.more.progress_reports

import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Progress reports: the screen's monthly report and its neighbours come from GET me/progress. */
@RunWith(RobolectricTestRunner::class)
class ProgressReportsTest {

    @Test
    fun monthlyReportsWithSurroundingMonths() = SignedInServers().use {
        val activity = Robolectric.buildActivity(ProgressReportsActivity::class.java).setup().get()
        val today = LocalDate.now()

        val reports = (activity.viewModel.fetchUserProgressReports(today.year, today.monthValue).await().data as List<*>)
            .filterIsInstance<ProgressReportsModel>()

        assertEquals(3, reports.size)
        assertTrue(reports.all { !it.values.isNullOrEmpty() })
    }
}
