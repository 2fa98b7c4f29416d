package com.valmedex.section.screens.more.credits

import com.valmedex.network.models.response.credits.BalanceModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Credits: the balance shown is the user's balance on the server. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {

    @Test
    fun balance() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(CreditsActivity::class.java).setup().get()
        val balance = screen.viewModel.fetchBalance().await().data as BalanceModel
        assertEquals(server.get("api/v1/credit/me/balance")["data"]["balance"].asDouble(), balance.balance.toDouble(), 0.01)
    }
}
