package com.valmedex.section.screens.standalone.subscriptions

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity
import com.valmedex.support.helper.extensions.text.makeLinks
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BillingClientWrapper
import unnamed.MessageDialog
import java.time.Duration

/**
 * Subscriptions: a plan is chosen and bought through Play; the store stand-in answers unpaid, and a purchase token
 * that only a test can give it is refused by the server, which can't verify it.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {

    @After
    fun unpaid() {
        BillingClientWrapper.purchasesForTest = emptyList()
    }

    /** The title of the message sheet the screen shows. */
    private fun SubscriptionsActivity.shownMessage() = (awaitShown {
        supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()?.dialog?.window?.decorView?.findViewById(R.id.tvTitle)
    } as TextView).text.toString()

    @Test
    fun planChosenFromSettingsAndPurchaseUnpaid() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        p.tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vSubscription) }
        val update = p.follow(UpdateSubscriptionActivity::class.java)
        // Changing the plan is offered once the user's plan has loaded
        val mine = p.servers.get("api/v1/me/subscriptions")["data"]
        until("the plan shown") { update.dataBinding.tvSubTitle.text.toString() == mine[0]["name"].asText() }
        p.tap(R.id.btnChangeSubscription)
        val screen = p.follow(SubscriptionsActivity::class.java)

        // The server's plans are offered; choosing one enables the trial call to action
        val plans = p.servers.get("api/v1/subscription/plans")["data"]
        until("plans listed") { screen.dataBinding.plansRecyclerView.adapter?.itemCount == plans.size() }
        p.tap(R.id.clSubscriptionPlanCard)
        until("a plan chosen") { screen.selectedPlan != null }
        assertEquals(screen.getString(R.string.subscriptions_cta_trial), screen.dataBinding.btnSubscriptionCta.text.toString())
        assertEquals(plans[0]["name"].asText(), screen.selectedPlan?.name)

        // Subscribing runs the Play purchase flow, which the stand-in ends unpaid: the failure is shown, nothing is sent
        p.pause().tap(R.id.btnSubscriptionCta)
        assertEquals(screen.getString(R.string.subscriptions_purchase_failure_title), screen.shownMessage())
        assertEquals(0, p.servers.get("api/v1/me/purchases")["data"].size())
        assertEquals(1, p.servers.get("api/v1/me/subscriptions")["data"].size())
    }

    @Test
    fun paidPurchaseIsPostedAndRefused() = SignedInServers().use { server ->
        BillingClientWrapper.purchasesForTest = listOf(Purchase("{\"purchaseToken\":\"tok-1\",\"productId\":\"basic\"}", ""))
        val screen = Robolectric.buildActivity(SubscriptionsActivity::class.java).setup().get()
        until("plans listed") { screen.findViewById<View>(R.id.clSubscriptionPlanCard) != null }
        screen.findViewById<View>(R.id.clSubscriptionPlanCard)!!.performClick()
        until("a plan chosen") { screen.selectedPlan != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.dataBinding.btnSubscriptionCta.performClick()

        // The bought token is posted as the user's Play subscription; the server can't verify it and keeps the old plan
        assertEquals(screen.getString(R.string.subscriptions_purchase_failure_title), screen.shownMessage())
        val posted = server.get("api/v1/me/purchases")["data"]
        assertEquals("google_in_app_subscription tok-1", posted[0]["vendor"].asText() + " " + posted[0]["transaction_reference"].asText())
        assertEquals(1, server.get("api/v1/me/subscriptions")["data"].size())
    }

    /** A link phrase that the text lacks is skipped; the phrases it has still become links. */
    @Test
    fun linkPhraseMissingFromTheTextIsSkipped() {
        val view = TextView(RuntimeEnvironment.getApplication()).apply { text = "By subscribing you accept the terms." }
        view.makeLinks("privacy" to View.OnClickListener { }, "terms" to View.OnClickListener { })
        assertEquals(1, (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).size)
    }
}
