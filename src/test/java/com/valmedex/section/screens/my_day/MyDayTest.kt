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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.R
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyFitnessCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyGoalsCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyMentalBalanceCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyNutritionCard
import org.junit.Assert.assertTrue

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

    /** The texts shown under a view, and the views of a class under it. */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    private fun find(v: View, type: Class<*>): List<View> =
        (if (type.isInstance(v)) listOf(v) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), type) } else emptyList())

    @Test
    fun progressCardsShowTheGoalsAndActivitiesOfTheDay() = SignedInServers().use {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val myDay = main.supportFragmentManager.fragments.filterIsInstance<MyDayFragment>().single()
        val widgets = myDay.dataBinding.vDashboardProgressWidgets
        val pager = widgets.findViewById<ViewPager2>(R.id.vpProgressWidgets)!!
        val deadline = System.currentTimeMillis() + 10_000
        while ((pager.adapter?.itemCount ?: 0) < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Each page of the pager shows one card, filled from the server's widget of its type
        val shown = mutableMapOf<Class<*>, List<String>>()
        val cards = listOf(ValmedexDailyGoalsCard::class.java, ValmedexDailyNutritionCard::class.java,
            ValmedexDailyFitnessCard::class.java, ValmedexDailyMentalBalanceCard::class.java)
        for (page in 0 until pager.adapter!!.itemCount) {
            pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            for (card in cards) find(pager, card).forEach { shown[card] = texts(it) }
        }
        assertEquals(cards.toSet(), shown.keys)
        assertTrue(shown[ValmedexDailyGoalsCard::class.java]!!.contains("2000 kcal"))
        assertTrue(shown[ValmedexDailyNutritionCard::class.java]!!.contains("Protein"))
        assertTrue(shown[ValmedexDailyFitnessCard::class.java]!!.contains("Workouts"))
        assertTrue(shown[ValmedexDailyMentalBalanceCard::class.java]!!.contains("Meditations"))
    }
}
