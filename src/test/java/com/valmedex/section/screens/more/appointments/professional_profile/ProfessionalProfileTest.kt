/*
 * Follows one path from the appointment history to a professional's profile and its reviews tab.
 * It compares the screen against the test server's own responses for professional 1, so the
 * expected values come from the same data the app loads rather than from fixed strings. Each
 * screen is reached with follow, and each load is awaited with until or awaitRows.
 */
package com.valmedex.section.screens.more.appointments.professional_profile

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.screens.more.appointments.awaitCards
import com.valmedex.section.screens.more.appointments.awaitRows
import com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryActivity
import com.valmedex.section.screens.more.appointments.history.HistoryListFragment
import com.valmedex.section.screens.more.appointments.openAppointments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ReviewItemBinding

/**
 * A professional's profile and reviews from the main screen: More -> Appointments -> History -> a past appointment's
 * detail -> its professional row; the profile shows the server's rating, and its reviews tab the reviews left.
 */
@RunWith(RobolectricTestRunner::class)
class ProfessionalProfileTest {

    @Test
    fun openFromAppointment() = AppPath().use { p ->
        shadowOf(p.openAppointments()).clickMenuItem(R.id.toolbar_history)
        val history = p.follow(AppointmentsHistoryActivity::class.java)
        var all: HistoryListFragment? = null
        until("history list") { all = history.supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().firstOrNull(); all != null }
        // The oldest past appointment's card is first in the history list, and its detail is the
        // one opened.
        awaitCards(all!!.dataBinding.rvList).first().clAppointmentCard.performClick()
        val detail = p.follow(AppointmentDetailActivity::class.java)
        // A tap on bodyLayout, the professional row of the detail, opens the profile.
        detail.dataBinding.bodyLayout.performClick()
        val profile = p.follow(ProfessionalProfileActivity::class.java)

        val pro = p.servers.get("api/v1/user-profile/professional-profiles/1")["data"]
        // The profile counts as loaded once descriptionText shows the name the server returns for
        // this professional.
        until("profile loaded") { profile.dataBinding.descriptionText.text.toString() == pro["name"].asText() }
        // The rating count is expected as the server's total_label wrapped in parentheses.
        assertEquals("(${pro["reviews"]["total_label"].asText()})", profile.dataBinding.ratingAmount.text.toString())

        // Tab index 1 is the reviews tab, whose rows appear in proReviews.
        profile.dataBinding.tabs.getTabAt(1)!!.select()
        val review = p.servers.get("api/v1/user-profile/professional-profiles/1/reviews")["data"][0]
        // Only the first review row is compared, against the first review in the server's data
        // array.
        assertEquals(review["text"].asText(), awaitRows<ReviewItemBinding>(profile.dataBinding.proReviews).first().reviewText.text.toString())
    }
}
