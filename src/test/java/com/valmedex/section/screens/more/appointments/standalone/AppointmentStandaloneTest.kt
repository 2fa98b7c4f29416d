/*
 * Books an appointment with an article's author from Explore and checks the month headers of that
 * booking screen's calendar. The booking test goes from Explore's articles through the author's
 * profile to AppointmentStandaloneActivity, takes the first free day and its first hour, and
 * submits twice: the first submit shows the review layout and the second books. It then checks the
 * success card and that the server's list grew by one with the chosen time. openWithJoanaLima
 * builds the booking screen straight from a hand-made profile through CallManager, so the header
 * test starts on the calendar without going through the screens before it. The h2000dp qualifier
 * gives a tall screen.
 */
package com.valmedex.section.screens.more.appointments.standalone

import android.view.ViewGroup
import android.widget.TextView
import com.valmedex.R
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.awaitRows
import com.valmedex.section.screens.more.appointments.dayCell
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.screens.more.appointments.success.RequestAppointmentSuccessActivity
import com.valmedex.support.helper.manager.CallManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import unnamed.HoursBindingBase
import unnamed.ProfessionalCategory
import java.util.Locale

/**
 * Booking with an article's author: Explore -> Articles -> an article -> book with its author -> the professional's
 * profile -> book; a free day and its first hour, Next, then Next on the review books the slot with her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppointmentStandaloneTest {

    @Test
    fun bookWithAnArticlesAuthor() = AppPath().use { p ->
        val before = p.servers.get("api/v1/me/schedule/appointments")["data"].size()
        p.exploreCard(R.id.ebcArticles).follow(ExploreBrowseArticlesActivity::class.java)
        p.tap(R.id.tvExplorerCategoryCardOption)
        p.follow(ArticleCategoryActivity::class.java)
        // row picks the article card whose text is the given title, and the tap lands on its
        // clExploreArticleItemCard.
        p.tap(R.id.clExploreArticleItemCard, p.row("Why hydration matters"))
        val article = p.follow(ArticleActivity::class.java)
        // texts collects the text shown under the window's decor view, and the wait ends once the
        // article body appears.
        until("the article shown") { article.window.decorView.texts().any { it.contains("two litres a day") } }
        p.tap(R.id.book_appointment)
        val profile = p.follow(ProfessionalProfileActivity::class.java)
        // The book button acts once the profile has loaded
        until("profile loaded") { profile.dataBinding.descriptionText.text.toString() == "Dr. Joana Lima" }
        // The action button is tapped only after the wait above, because it acts once the profile
        // has loaded.
        p.tap(R.id.action)
        val screen = p.follow(AppointmentStandaloneActivity::class.java)
        val b = screen.dataBinding

        // The wait ends once currentDaysList has at least one day, so the first day below exists.
        until("days with free slots") { screen.currentDaysList?.isNotEmpty() == true }
        dayCell(b.calendarView, screen.currentDaysList!!.first().date).performClick()
        val hour = awaitRows<HoursBindingBase>(b.listView).first()
        val time = hour.hoursText.text.toString().substringBefore(" -")
        hour.hoursText.performClick()
        // pause comes before each submit click; the first click brings up bottomLayout and the
        // second books the slot.
        p.pause()
        b.submitButton.performClick()
        awaitShown { b.bottomLayout }
        p.pause()
        b.submitButton.performClick()

        val success = p.follow(RequestAppointmentSuccessActivity::class.java)
        assertEquals("Dr. Joana Lima", success.dataBinding.appointmentCard.tvAppointmentCardName.text.toString())
        val booked = p.servers.get("api/v1/me/schedule/appointments")["data"]
        assertEquals(before + 1, booked.size())
        // The check looks only for the start of the hour range after the date's T, not for the
        // date itself.
        assertTrue(booked.any { it["start_time"].asText().contains("T$time") })
    }

    /** Paging through the months: the header of each month names that month. */
    @Test
    fun eachMonthsHeaderNamesItsMonth() = SignedInServers().use {
        val calendar = openWithJoanaLima().dataBinding.calendarView
        // Pages 0 to 5 cover this month and the five after it.
        for (page in 0L..5L) {
            val month = YearMonth.now().plusMonths(page)
            // Day 15 exists in every month; its cell's parent is a week row and that row's parent
            // is the month page, whose child 0 is the header.
            val header = (dayCell(calendar, month.atDay(15)).parent.parent as ViewGroup).getChildAt(0)
            // The header is expected as the full English month name followed by the year, with one
            // space between.
            assertEquals("${month.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${month.year}",
                header.findViewById<TextView>(R.id.monthName)!!.text.toString())
        }
    }

    private fun openWithJoanaLima(): AppointmentStandaloneActivity {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        // The profile is built in code with only the fields the booking screen takes; its id of 1
        // and its nutritionist category describe the same nutritionist that the server data gives.
        val pro = ProfessionalProfileModel(id = 1, cost = 1, name = "Dr. Joana Lima", expertises = emptyList(),
            category = ProfessionalCategory.NUTRITIONIST, languages = emptyList())
        // The screen is started from CallManager's intent for this profile, which is the same way
        // the app opens it.
        val intent = CallManager(app.preferencesManager).openAppointmentStandaloneActivity(app, pro)
        return Robolectric.buildActivity(AppointmentStandaloneActivity::class.java, intent).setup().get()
    }
}
