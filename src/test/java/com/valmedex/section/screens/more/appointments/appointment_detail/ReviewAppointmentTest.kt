/*
 * Tests reviewing an appointment in two ways. reviewPastAppointment walks from the appointments
 * list through the toolbar's history item and a past appointment's detail to the review screen,
 * then reads the saved review back from the server. ratingOutOfRangeIsRefused calls the review
 * screen's viewModel directly and expects FAILED. The history fragment is polled from the fragment
 * manager because it may not yet be attached when follow returns.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import android.os.Looper
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.awaitCards
import com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryActivity
import com.valmedex.section.screens.more.appointments.history.HistoryListFragment
import com.valmedex.section.screens.more.appointments.openAppointments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoadStatus
import unnamed.StringResources
import java.time.Duration

/**
 * Review from the main screen: More -> Appointments -> History lists the past appointments; the one not yet reviewed
 * opens its detail, whose review button opens the review screen; the rating and comment are saved on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewAppointmentTest {

    @Test
    fun reviewPastAppointment() = AppPath().use { p ->
        val list = p.openAppointments()
        // clickMenuItem on the shadow activity delivers the toolbar item selection without tapping
        // a toolbar view.
        shadowOf(list).clickMenuItem(R.id.toolbar_history)
        val history = p.follow(AppointmentsHistoryActivity::class.java)
        var all: HistoryListFragment? = null
        // The assignment inside the lambda keeps the fragment for use after the wait, while the
        // lambda's result tells until whether one was found.
        until("history list") { all = history.supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().firstOrNull(); all != null }
        // Oldest first: ap3 (two weeks ago, not reviewed), then ap1 (last week, reviewed)
        val card = awaitCards(all!!.dataBinding.rvList).first()
        assertEquals("Dr. Joana Lima", card.tvAppointmentCardName.text.toString())
        assertEquals(history.getString(StringResources.attended), card.tvAppointmentCardStatus.text.toString())
        card.clAppointmentCard.performClick()

        val detail = p.follow(AppointmentDetailActivity::class.java)
        // On this past, unreviewed appointment the tertiary button is the one that opens the
        // review screen.
        awaitShown { detail.dataBinding.tertiaryButton }.performClick()
        val review = p.follow(ReviewAppointmentActivity::class.java)
        review.dataBinding.ratingBar.rating = 4f
        review.dataBinding.commentInput.setText("Very helpful")
        // The rating and the text are set directly rather than typed, and idling 800 ms lets
        // whatever those changes post run before submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        review.dataBinding.submitButton.performClick()

        // path returns a missing node while no review exists yet, so asInt gives 0 and the wait
        // keeps polling instead of throwing.
        until("review saved") { p.servers.get("api/v1/me/schedule/appointments/ap3/review")["data"].path("rating").asInt() == 4 }
        assertEquals("Very helpful", p.servers.get("api/v1/me/schedule/appointments/ap3/review")["data"]["text"].asText())
    }

    @Test
    fun ratingOutOfRangeIsRefused() = SignedInServers().use { _ ->
        val screen = Robolectric.buildActivity(ReviewAppointmentActivity::class.java).setup().get()
        // A rating of 9 is the out-of-range value; the empty list and empty text leave the rating
        // as the only input being tested.
        assertEquals(LoadStatus.FAILED, screen.viewModel.putReview("ap1", 9, listOf(), "").await().status.status)
    }
}
