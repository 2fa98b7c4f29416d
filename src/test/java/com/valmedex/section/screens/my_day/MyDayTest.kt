package com.valmedex.section.screens.my_day

import org.robolectric.RuntimeEnvironment
import androidx.work.testing.WorkManagerTestInitHelper
import android.os.Looper
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.explore.SignedInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MyDayFragment

/** My Day: the main screen's first tab loads the dashboard of the day from GET me/my-day and shows its sections. */
@RunWith(RobolectricTestRunner::class)
class MyDayTest {

    @Test
    fun myDayTabLoadsTheDashboardOfToday() = SignedInServers().use {
        // The host runs no content providers, so WorkManager's start-up initializer is run here
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val myDay = main.supportFragmentManager.fragments.filterIsInstance<MyDayFragment>().single()
        val deadline = System.currentTimeMillis() + 10_000
        while (myDay.dataBinding.vDashboardMindfulness.metadata == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // The sections hold the answer for the date the toolbar shows
        val date = myDay.dataBinding.toolbarTimelineNav.currentDate
        assertEquals(date, myDay.dataBinding.vDashboardMindfulness.metadata!!.date)
        assertEquals(date, myDay.dataBinding.vDashboardFitness.metadata!!.date)
        assertEquals("Today", myDay.dataBinding.vDashboardProgressWidgets.metadata!!.first().name)
        assertNotNull(myDay.dataBinding.vDashboardFitness.metadata!!.subscribedPlans)
    }
}
