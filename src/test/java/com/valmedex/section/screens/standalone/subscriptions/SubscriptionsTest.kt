package com.valmedex.section.screens.standalone.subscriptions

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BillingClientWrapper
import unnamed.LoadStatus

/**
 * Subscriptions: the plans are listed; the Play purchase answers unpaid, and a purchase token the
 * store stand-in cannot vouch for is refused by the server.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {

    @After
    fun unpaid() {
        BillingClientWrapper.purchasesForTest = emptyList()
    }

    @Test
    fun plansAndUnpaidPurchase() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        val plans = (screen.viewModel.fetchSubscriptionPlans().await().data as List<*>).filterIsInstance<SubscriptionPlanModel>()
        assertTrue(plans.any { it.name == "Premium" })

        val billing = BillingClientWrapper(screen, screen)
        // build() refuses params without a product, so the flow names one (premium)
        val params = BillingFlowParams.newBuilder().setSkuDetails(SkuDetails("{\"productId\":\"premium\",\"type\":\"subs\"}")).build()
        val answer = billing.launchBillingFlow(screen, params)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, answer.responseCode)
        assertEquals(1, server.get("api/v1/me/subscriptions")["data"].size())
    }

    @Test
    fun unverifiedPurchaseIsRefused() = SignedInServers().use { server ->
        BillingClientWrapper.purchasesForTest = listOf(Purchase("{\"purchaseToken\":\"tok-1\",\"productId\":\"premium\"}", ""))
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        assertEquals(LoadStatus.FAILED, screen.viewModel.postSubscriptionPlan("tok-1").await().status.status)
        assertEquals(1, server.get("api/v1/me/subscriptions")["data"].size())
    }
}
