package com.valmedex.section.screens.more.settings.update_subscriptions

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.standalone.subscriptions.adapter.ManageStripeSubscriptionModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Manage subscription: the user's plan and the billing-portal link are loaded. */
@RunWith(RobolectricTestRunner::class)
class UpdateSubscriptionTest {

    @Test
    fun currentPlanAndPortal() = SignedInServers().use { _ ->
        val screen = Robolectric.buildActivity(UpdateSubscriptionActivity::class.java).setup().get()
        val mine = (screen.viewModel.fetchMySubscriptionPlans().await().data as List<*>).filterIsInstance<UserSubscriptionPlanModel>()
        assertEquals("Premium", mine.single().name)
        val portal = screen.viewModel.fetchStripeSubscription().await().data as ManageStripeSubscriptionModel
        assertTrue(portal.toString().contains("billing-portal"))
    }
}
