package com.valmedex.section.screens.more.appointments.professional_profile

import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Professional profile: the seeded nutritionist is loaded by id. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalProfileTest {

    @Test
    fun loadProfessional() = SignedInServers().use { _ ->
        val screen = Robolectric.buildActivity(ProfessionalProfileActivity::class.java).setup().get()
        val pro = screen.viewModel.fetchProfessionalData(1L).await().data as ProfessionalProfileModel
        assertEquals("Dr. Joana Lima", pro.name)
    }
}
