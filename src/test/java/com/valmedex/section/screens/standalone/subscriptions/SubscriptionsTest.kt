package com.valmedex.section.screens.standalone.subscriptions

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity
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
    fun planChosenFromSettingsAndPurchaseUnpaid() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        p.tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        p.tap(R.id.clValmedexMenuItemContainer) { p.activity.findViewById(R.id.vSubscription) }
        p.follow(UpdateSubscriptionActivity::class.java)
        p.tap(R.id.btnChangeSubscription)
        val screen = p.follow(SubscriptionsActivity::class.java)

        // The server's plans are offered; choosing one enables the trial call to action
        val plans = p.servers.get("api/v1/subscription/plans")["data"]
        until("plans listed") { screen.dataBinding.plansRecyclerView.adapter?.itemCount == plans.size() }
        p.tap(R.id.clSubscriptionPlanCard)
        until("a plan chosen") { screen.selectedPlan != null }
        assertTrue(screen.dataBinding.btnSubscriptionCta.isEnabled)
        assertEquals(screen.getString(R.string.subscriptions_cta_trial), screen.dataBinding.btnSubscriptionCta.text.toString())
        assertEquals(plans[0]["name"].asText(), screen.selectedPlan?.name)

        // The Play store stand-in answers unpaid, so the server keeps the one subscription the user had
        val billing = BillingClientWrapper(screen, screen)
        // build() refuses params without a product, so the flow names one (premium)
        val params = BillingFlowParams.newBuilder().setSkuDetails(SkuDetails("{\"productId\":\"premium\",\"type\":\"subs\"}")).build()
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, billing.launchBillingFlow(screen, params).responseCode)
        assertEquals(1, p.servers.get("api/v1/me/subscriptions")["data"].size())
    }

    @Test
    fun unverifiedPurchaseIsRefused() = SignedInServers().use { server ->
        BillingClientWrapper.purchasesForTest = listOf(Purchase("{\"purchaseToken\":\"tok-1\",\"productId\":\"premium\"}", ""))
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        assertEquals(LoadStatus.FAILED, screen.viewModel.postSubscriptionPlan("tok-1").await().status.status)
        assertEquals(1, server.get("api/v1/me/subscriptions")["data"].size())
    }
}
