package com.valmedex.section.screens.my_day

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyFitnessCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyGoalsCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyMentalBalanceCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_widgets.ValmedexDailyNutritionCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MyDayFragment

/** The texts shown under a view, and the views of a class under it. */
internal fun texts(v: View): List<String> =
    if (!v.isShown) emptyList() else if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

internal fun <T> viewsOf(v: View, type: Class<T>): List<T> =
    (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { viewsOf(v.getChildAt(it), type) } else emptyList())

/** The My Day tab of the main screen, once its dashboard has loaded. */
internal fun AppPath.myDay(): MyDayFragment {
    val myDay = (activity as MainNavigationActivity).supportFragmentManager.fragments.filterIsInstance<MyDayFragment>().single()
    until("the dashboard") { myDay.dataBinding.vDashboardMindfulness.metadata != null && myDay.dataBinding.vDashboardFitness.metadata != null }
    return myDay
}

/** My Day: the main screen's first tab shows the day from GET me/my-day; its water card logs water. */
@RunWith(RobolectricTestRunner::class)
class MyDayTest {

    @Test
    fun myDayShowsTheDayAndLogsWater() = AppPath().use { p ->
        val myDay = p.myDay()
        val day = p.servers.get("api/v1/me/my-day")["data"]
        assertEquals(myDay.dataBinding.toolbarTimelineNav.currentDate.toString(), day["date"].asText())
        // The day's nutrition plan and water show on the tab
        val plan = day["eat"]["nutrition_plan"]["name"].asText()
        until("the plan and water shown: ${texts(myDay.dataBinding.root)}") {
            texts(myDay.dataBinding.root).let { shown -> shown.any { plan in it } && "0.0L / 2.0L" in shown }
        }

        // + adds 0.2 L to the day's water, on the card and on the server; − takes it off again
        p.tap(R.id.ivIntakeCardAdd)
        fun water() = p.servers.get("api/v1/me/my-day")["data"]["water"]["current_intake"]["preference"]["value"].asDouble()
        until("the water on the server") { water() == 0.2 }
        assertTrue(texts(myDay.dataBinding.vDashboardWaterIntake).contains("0.2L / 2.0L"))
        p.tap(R.id.ivIntakeCardSubtract)
        until("the water taken off") { water() == 0.0 }

        // The toolbar's previous day shows that day's dashboard: the water drunk yesterday
        p.tap(R.id.sivTimelineNavLeftOption)
        until("yesterday's water: ${texts(myDay.dataBinding.vDashboardWaterIntake)}") { "1.5L / 2.0L" in texts(myDay.dataBinding.vDashboardWaterIntake) }
        assertEquals(java.time.LocalDate.now().minusDays(1).toString(), myDay.dataBinding.toolbarTimelineNav.currentDate.toString())
    }

    /** With no nutrition plan for today, a tap on the empty nutrition section starts the nutrition plan survey. */
    @Test
    fun emptyNutritionSectionStartsItsPlanSurvey() = AppPath().use { p ->
        val myDay = p.myDay()
        // The user has left her nutrition plan; the day is shown again (the previous day, then today)
        val leave = java.net.URI.create(p.servers.servers.apiBase() + "api/v1/explore/nutrition-plan-subscriptions/np1").toURL().openConnection() as java.net.HttpURLConnection
        leave.requestMethod = "DELETE"
        leave.setRequestProperty("Authorization", "Bearer ${p.servers.accessToken}")
        assertTrue(leave.responseCode < 300)
        p.tap(R.id.sivTimelineNavLeftOption)
        until("yesterday shown") { "1.5L / 2.0L" in texts(myDay.dataBinding.vDashboardWaterIntake) }
        p.tap(R.id.sivTimelineNavRightOption)
        val section = myDay.dataBinding.vDashboardNutrition.findViewById<View>(R.id.vDashboardVListCardItems)!!
        until("the empty nutrition section: ${texts(section)}") { section.isClickable }
        p.tap(R.id.vDashboardVListCardItems) { section }
        val survey = p.follow(com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity::class.java)
        assertEquals(unnamed.SurveyKey.NUTRITION, survey.currentSurveyKey)
        // The survey shows as the server holds it (its intro)
        val intro = p.servers.get("api/v1/surveys/nutrition")["data"]["intro_screen"]["title"].asText()
        until("the survey shown: ${texts(survey.window.decorView)}") { intro in texts(survey.window.decorView) }
    }

    /** On a past day the empty plan cards of the mindfulness and fitness sections open no survey. */
    @Test
    fun pastDayEmptyPlanCardsOpenNoSurvey() = AppPath().use { p ->
        val myDay = p.myDay()
        // The user has left her fitness plan, and her mental plan is a program: neither section has a plan card
        val leave = java.net.URI.create(p.servers.servers.apiBase() + "api/v1/explore/fitness-plan-subscriptions/1").toURL().openConnection() as java.net.HttpURLConnection
        leave.requestMethod = "DELETE"
        leave.setRequestProperty("Authorization", "Bearer ${p.servers.accessToken}")
        assertTrue(leave.responseCode < 300)
        p.tap(R.id.sivTimelineNavLeftOption)
        val mindfulness = myDay.dataBinding.vDashboardMindfulness
        val fitness = myDay.dataBinding.vDashboardFitness
        until("yesterday shown") { mindfulness.metadata?.isToday() == false && fitness.metadata?.let { !it.isToday() && it.subscribedPlans.isNullOrEmpty() } == true }
        for (card in listOf(mindfulness.findViewById<View>(R.id.vMindfulnessEmptyState)!!, fitness.findViewById<View>(R.id.emptySection)!!)) {
            val empty = card.findViewById<View>(R.id.clEmptyState)!!
            assertTrue(empty.isShown)
            empty.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(p.app).nextStartedActivity)
        }
    }

    @Test
    fun progressCardsShowTheGoalsAndActivitiesOfTheDay() = AppPath().use { p ->
        val widgets = p.myDay().dataBinding.vDashboardProgressWidgets
        val pager = widgets.findViewById<ViewPager2>(R.id.vpProgressWidgets)!!
        until("the cards") { (pager.adapter?.itemCount ?: 0) >= 5 }
        // Each page of the pager shows one card, filled from the server's widget of its type
        val shown = mutableMapOf<Class<*>, List<String>>()
        val cards = listOf(ValmedexDailyGoalsCard::class.java, ValmedexDailyNutritionCard::class.java,
            ValmedexDailyFitnessCard::class.java, ValmedexDailyMentalBalanceCard::class.java)
        for (page in 0 until pager.adapter!!.itemCount) {
            pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idle()
            for (card in cards) viewsOf(pager, card).forEach { shown[card] = texts(it) }
        }
        assertEquals(cards.toSet(), shown.keys)
        assertTrue(shown[ValmedexDailyGoalsCard::class.java]!!.contains("2000 kcal"))
        assertTrue(shown[ValmedexDailyNutritionCard::class.java]!!.contains("Protein"))
        assertTrue(shown[ValmedexDailyFitnessCard::class.java]!!.contains("Workouts"))
        assertTrue(shown[ValmedexDailyMentalBalanceCard::class.java]!!.contains("Meditations"))

        // The progress card shows the day's share done as a percent: yesterday's water 75 %, workout done, nothing
        // for balance, 320 of 2000 kcal eaten: 47.75 %
        p.tap(R.id.sivTimelineNavLeftOption)
        pager.setCurrentItem(0, false)
        until("yesterday's progress: ${texts(pager)}") { "47 %" in texts(pager) }
    }
}
