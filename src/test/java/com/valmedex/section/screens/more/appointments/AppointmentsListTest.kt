/*
 * Walks one path from AppPath through the appointments list, the detail screen and the cancel
 * dialog, checking both the text on screen and the server state read back through p.servers. Each
 * wait goes through until with a label for what is awaited, because lists, buttons and dialogs
 * appear after work done off the main thread.
 */
package com.valmedex.section.screens.more.appointments

import android.os.Looper
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentCancelDialog
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringResources
import java.time.Duration

/**
 * Appointments from the main screen: More -> Appointments lists the upcoming appointment from the server as a card;
 * the card opens its detail, whose cancel button asks first and then cancels it on the server and closes.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentsListTest {

    @Test
    fun listDetailAndCancel() = AppPath().use { p ->
        val list = p.openAppointments()
        // Only the first card is checked, and the name and status asserted below are those the
        // test servers supply for it.
        val card = list.awaitCards().first()
        assertEquals("Dr. Pedro Alves", card.tvAppointmentCardName.text.toString())
        assertEquals(list.getString(StringResources.upcoming), card.tvAppointmentCardStatus.text.toString())

        card.clAppointmentCard.performClick()
        val detail = p.follow(AppointmentDetailActivity::class.java)
        assertEquals("Dr. Pedro Alves", detail.dataBinding.valueText.text.toString())
        // awaitShown hands back the button once it is shown, so the click cannot reach it before
        // the detail has loaded.
        awaitShown { detail.dataBinding.primaryButton }.performClick()
        until("cancel dialog") { detail.supportFragmentManager.fragments.any { it is AppointmentCancelDialog } }
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<AppointmentCancelDialog>().single()
        // Idling 800 ms of main-looper time before confirming lets the dialog's own posted work
        // run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        dialog.dataBinding.buttonPositive.performClick()

        until("cancelled on the server") {
            // The cancel is checked on ap2, the appointment whose card was opened; single throws
            // if zero or several entries have that id.
            p.servers.get("api/v1/me/schedule/appointments")["data"].single { it["id"].asText() == "ap2" }["status"].asText() == "cancelled"
        }
        until("detail closed") { detail.isFinishing }
    }
}
