package com.valmedex.section.screens.more.appointments.request_appointment

import android.content.Intent
import android.net.Uri
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.awaitRows
import com.valmedex.section.screens.more.appointments.dayCell
import com.valmedex.section.screens.more.appointments.openAppointments
import com.valmedex.support.deeplinking.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HoursBindingBase
import unnamed.LoadStatus
import unnamed.ProfessionalCardBinding

/**
 * Booking from the appointment link, and booking's error branch: a time that is no free slot is refused by the
 * server (the booking path from the main screen: RequestAppointmentSuccessTest).
 */
@RunWith(RobolectricTestRunner::class)
class BookAppointmentTest {

    @Test
    fun linkOpensTheRequestAtItsCategory() = SignedInServers().use { _ ->
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("myapp://app.example/appointments/request?category=nutrition"))).setup().get()
        val request = generateSequence { shadowOf(link).nextStartedActivity }.first { it.component?.className == RequestAppointmentActivity::class.java.name }
        val b = Robolectric.buildActivity(RequestAppointmentActivity::class.java, request).setup().get().dataBinding

        // The specialty page is skipped: choosing the professional first lists the nutritionists only
        awaitShown { b.cardsSection.secondItem.itemCard }.performClick()
        assertEquals(listOf("Dr. Joana Lima"), awaitRows<ProfessionalCardBinding>(b.professionalSection.professionalsList).map { it.name.text.toString() })
    }

    /** The date first: a free day and its first hour, then Next lists the professionals free at that hour. */
    @Test
    fun dateFirstListsTheProfessionalsFreeThen() = AppPath().use { p ->
        val list = p.openAppointments()
        awaitShown { list.dataBinding.btnCta }.performClick()
        val form = p.follow(RequestAppointmentActivity::class.java)
        val b = form.dataBinding
        awaitShown { b.specialtySection.thirdCard.itemCard }.performClick() // nutrition
        awaitShown { b.cardsSection.firstItem.itemCard }.performClick() // choose the date first
        until("days with free slots") { form.currentDaysList?.isNotEmpty() == true }
        dayCell(b.calendarSection.calendar, form.currentDaysList!!.first().date).performClick()
        awaitRows<HoursBindingBase>(b.calendarSection.hoursGrid).first().hoursText.performClick()
        awaitShown { b.calendarSection.btnNext }.performClick()
        assertEquals(listOf("Dr. Joana Lima"), awaitRows<ProfessionalCardBinding>(b.professionalSection.professionalsList).map { it.name.text.toString() })
    }

    @Test
    fun takenSlotIsRefused() = SignedInServers().use { _ ->
        val screen = Robolectric.buildActivity(RequestAppointmentActivity::class.java).setup().get()
        val result = screen.viewModel.bookAppointment(org.threeten.bp.ZonedDateTime.now().minusDays(1), 1L).await()
        assertEquals(LoadStatus.FAILED, result.status.status)
    }
}
