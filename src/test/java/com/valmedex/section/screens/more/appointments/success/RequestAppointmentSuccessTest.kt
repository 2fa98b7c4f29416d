/*
 * Books a slot from the main screen, going through the request form's specialty, choice and
 * calendar sections in turn and then through its review page. It checks the success screen's card
 * for the professional, status and chosen hour, then checks on the server that the appointment
 * list grew by one and that the credit balance dropped. The count is read before the first step so
 * that only this booking is measured.
 */
package com.valmedex.section.screens.more.appointments.success

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.awaitRows
import com.valmedex.section.screens.more.appointments.dayCell
import com.valmedex.section.screens.more.appointments.openAppointments
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.widgets.animation.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit
import unnamed.HoursBindingBase
import unnamed.ProfessionalCardBinding
import unnamed.StringResources

/**
 * Booking from the main screen: More -> Appointments -> request; nutrition, professional first, the nutritionist's
 * card, a free day on the calendar and its first hour, Next, then Request on the review page books the slot: the
 * success screen shows the booked appointment's card, and the server lists it and takes its credits.
 */
@RunWith(RobolectricTestRunner::class)
class RequestAppointmentSuccessTest {

    @Test
    fun bookFromAppointments() = AppPath().use { p ->
        val before = p.servers.get("api/v1/me/schedule/appointments")["data"].size()
        val list = p.openAppointments()
        awaitShown { list.dataBinding.btnCta }.performClick()
        val form = p.follow(RequestAppointmentActivity::class.java)
        val b = form.dataBinding

        // The third specialty card is nutrition and the second choice card means choosing the
        // professional first, as the inline notes say.
        awaitShown { b.specialtySection.thirdCard.itemCard }.performClick() // nutrition
        awaitShown { b.cardsSection.secondItem.itemCard }.performClick() // choose the professional first
        val pro = awaitRows<ProfessionalCardBinding>(b.professionalSection.professionalsList).first()
        assertEquals("Dr. Joana Lima", pro.name.text.toString())
        // Choosing the professional's card is what makes the form load that professional's free
        // days.
        pro.card.performClick()

        // The wait ends once currentDaysList has at least one day, so taking first below cannot
        // fail.
        until("days with free slots") { form.currentDaysList?.isNotEmpty() == true }
        val day = form.currentDaysList!!.first().date
        dayCell(b.calendarSection.calendar, day).performClick()
        val hour = awaitRows<HoursBindingBase>(b.calendarSection.hoursGrid).first()
        // The text before " -" is the hour range's start, which the success card's date text must
        // contain.
        val time = hour.hoursText.text.toString().substringBefore(" -")
        hour.hoursText.performClick()
        awaitShown { b.calendarSection.btnNext }.performClick()
        // primaryButton on the review page is the Request button that books the slot.
        awaitShown { b.reviewSection.primaryButton }.performClick()

        val success = p.follow(RequestAppointmentSuccessActivity::class.java)
        val card = success.dataBinding.appointmentCard
        assertEquals("Dr. Joana Lima", card.tvAppointmentCardName.text.toString())
        assertEquals(success.getString(StringResources.upcoming), card.tvAppointmentCardStatus.text.toString())
        // The card's date text only has to contain the chosen start time, whatever its other
        // formatting.
        assertTrue(card.tvAppointmentCardDate.text.toString().contains(time))
        // The request form is finishing once the success screen opens.
        assertTrue(form.isFinishing)
        assertEquals(before + 1, p.servers.get("api/v1/me/schedule/appointments")["data"].size())
        // The expected balance is written as 200.0 - 50 so that the starting credits and the
        // amount taken both stay visible; the 0.01 delta allows for floating-point rounding.
        assertEquals(200.0 - 50, p.servers.get("api/v1/credit/me/balance")["data"]["balance"].asDouble(), 0.01)
        // The success screen's call-to-action button closes it, which the last assertion checks.
        success.dataBinding.btnCta.performClick()
        assertTrue(success.isFinishing)
    }
}
