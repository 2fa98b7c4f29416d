package com.valmedex.section.screens.more.appointments

import com.valmedex.section.screens.explore.until
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppointmentCardModel
import java.time.Duration

/** Appointments: the list shows the user's appointments from the server as cards; a card opens its detail. */
@RunWith(RobolectricTestRunner::class)
class AppointmentsListTest {

    @Test
    fun listShowsAppointmentCards() = SignedInServers().use { server ->
        val names = server.get("api/v1/me/schedule/appointments")["data"].map { it["professional"]["name"].asText() }
        val screen = Robolectric.buildActivity(AppointmentsActivity::class.java).setup().get()
        until { screen.cards().isNotEmpty() }

        val card = screen.cards().first()
        assertTrue(card.tvAppointmentCardName.text.toString() in names)
        assertTrue(card.tvAppointmentCardStatus.text.isNotEmpty())
        card.clAppointmentCard.performClick()
        assertEquals(AppointmentDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** Lays the list out and returns the bindings of its appointment cards. */
    private fun AppointmentsActivity.cards(): List<AppointmentCardModel> {
        val list = dataBinding.rvAppointments
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? AppointmentCardModel }
    }

}
