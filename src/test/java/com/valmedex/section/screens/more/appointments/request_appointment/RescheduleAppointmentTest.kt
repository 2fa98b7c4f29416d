/*
 * Reschedules the upcoming appointment ap2 through the screens, from its card through its detail
 * to the reschedule screen. The expected day is taken from the server's availability for
 * professional 2 over the rest of this month, not hard-coded, because free days shift with the
 * current date. The test then checks on the server that ap2's start time begins with that day and
 * the chosen hour.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.os.Looper
import android.widget.TextView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.screens.more.appointments.awaitCards
import com.valmedex.section.screens.more.appointments.awaitRows
import com.valmedex.section.screens.more.appointments.dayCell
import com.valmedex.section.screens.more.appointments.openAppointments
import com.valmedex.section.screens.more.appointments.success.RequestAppointmentSuccessActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.HoursBindingBase
import java.time.Duration

/**
 * Rescheduling from the main screen: More -> Appointments -> the upcoming appointment's detail -> reschedule; a free
 * day of its professional and its first hour, Next, OK: the server moves the appointment and the success screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class RescheduleAppointmentTest {

    @Test
    fun moveToFreeSlot() = AppPath().use { p ->
        p.openAppointments().awaitCards().first().clAppointmentCard.performClick()
        val detail = p.follow(AppointmentDetailActivity::class.java)
        awaitShown { detail.dataBinding.extraButtonOne }.performClick()
        val screen = p.follow(RescheduleAppointmentActivity::class.java)
        val b = screen.dataBinding

        // The professional's first free day this month (the screen loads this month) shows as bookable once loaded
        val today = LocalDate.now()
        // %5B and %5D are the URL-encoded square brackets of the filter keys. The range runs from
        // today to the last day of this month, so on day 20 of a 30-day month it covers days 20 to
        // 30. first throws if no day in that range has slots.
        val day = LocalDate.parse(p.servers.get("api/v1/schedule/availability-slots?filter%5Bid%5D=2&filter%5Bstart_time%5D=$today" +
            "&filter%5Bend_time%5D=${today.withDayOfMonth(today.lengthOfMonth())}")["data"].first { it["has_slots"].asBoolean() }["date"].asText())
        // A day the screen can book is drawn in the textButton colour, so reaching that colour
        // shows that availability has loaded.
        val active = ContextColors.getColor(screen, ColorResources.textButton)
        until("free days loaded") { dayCell(b.selectDate.calendar, day).findViewById<TextView>(R.id.calendarDayText)!!.currentTextColor == active }
        dayCell(b.selectDate.calendar, day).performClick()
        val hour = awaitRows<HoursBindingBase>(b.selectDate.hoursGrid).first()
        // The text before " -" is the start of the hour range, which must match the time part of
        // the new start time.
        val time = hour.hoursText.text.toString().substringBefore(" -")
        hour.hoursText.performClick()
        // Idling 800 ms before Next lets the hour selection settle; the second idle does the same
        // for the confirm step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        b.selectDate.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        awaitShown { b.btnOk }.performClick()

        p.follow(RequestAppointmentSuccessActivity::class.java)
        val moved = p.servers.get("api/v1/me/schedule/appointments")["data"].single { it["id"].asText() == "ap2" }
        // The message argument prints the stored start time if the check fails; the check is a
        // prefix because seconds and the zone follow the hour.
        assertTrue(moved["start_time"].asText(), moved["start_time"].asText().startsWith("${day}T$time"))
    }
}
