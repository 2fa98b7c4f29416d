/*
 * Drives the credit-package screen from the More tab and checks it against the server's own JSON.
 * The package names and their order come from the packages endpoint, and the balance before and
 * after a failed payment comes from the balance endpoint. Each test rebuilds the path from the
 * main screen, so no state carries between them. The rows helper lays out the RecyclerView by hand
 * so its children exist before their bindings are read.
 */
package com.valmedex.section.screens.more.credits.get_credits

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.credits.CreditsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ListItemBinding
import unnamed.MessageDialog

/**
 * Credit packages: More tab, credits, "get credits"; the server's packages are listed by name, and one is chosen; Pay
 * buys it through Play billing, which answers unpaid here: the purchase failure shows and the balance stays.
 */
@RunWith(RobolectricTestRunner::class)
class GetCreditsTest {

    /**
     * Lists and selects only; Pay is never tapped, so no purchase starts here.
     */
    @Test
    fun packagesListedFromTheMoreTab() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        // Uses the same pattern as tapRow in ProfilePath: touch is given the title id and a lambda
        // that finds the vMoreCredits row, so the touch lands on that row's title.
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vMoreCredits) }
        p.follow(CreditsActivity::class.java)
        p.tap(R.id.getCredits)
        val screen = p.follow(GetCreditsActivity::class.java)

        // The expected names are read from the server on each run, and assertEquals compares
        // lists, so the order must match too.
        val expected = p.servers.get("api/v1/credit/packages")["data"].map { it["package_name"].asText() }
        // Waiting on the count first covers a list that fills after the screen opens.
        until("packages listed") { screen.rows().size == expected.size }
        assertEquals(expected, screen.rows().map { it.subtitleText.text.toString() })

        // Choosing a package checks it alone and lets the user go on to pay
        assertFalse(screen.dataBinding.pay.isEnabled)
        // Index 1 needs at least two packages. The whole row is clicked, not its radio button.
        screen.rows()[1].root.performClick()
        // The expected pattern for three packages is [false, true, false], so exactly one row may
        // be checked.
        until("the package chosen") { screen.rows().map { it.radioButton.isChecked } == expected.indices.map { it == 1 } }
        assertTrue(screen.dataBinding.pay.isEnabled)
    }

    /**
     * Reaches credits with tap on the row's container rather than touch on its title.
     */
    @Test
    fun payForAPackageShowsThePurchaseFailure() = AppPath().use { p ->
        val balance = p.servers.get("api/v1/credit/me/balance")["data"]["balance"].floatValue()
        // The balance is read before any navigation, so the last assertion can show that the
        // failed payment left it unchanged.
        p.tap(R.id.bottom_navigation_more)
        p.tap(R.id.clValmedexMenuItemContainer) { p.activity.findViewById(R.id.vMoreCredits) }
        p.follow(CreditsActivity::class.java)
        p.tap(R.id.getCredits)
        val screen = p.follow(GetCreditsActivity::class.java)
        // The package is found by its name rather than its position, so this test needs the server
        // to offer "50 credits".
        until("packages listed") { screen.rows().any { it.subtitleText.text.toString() == "50 credits" } }
        screen.rows().first { it.subtitleText.text.toString() == "50 credits" }.root.performClick()
        until("pay enabled") { screen.dataBinding.pay.isEnabled }

        p.tap(R.id.pay)
        // The failure is recognized as a MessageDialog whose texts include the failure title.
        // Comparing to true makes a dialog with no view yet count as absent.
        until("the purchase failure shown") { screen.supportFragmentManager.fragments.any { it is MessageDialog && it.view?.texts()?.contains(screen.getString(R.string.subscriptions_purchase_failure_title)) == true } }
        // The balances are compared as exact floats, so any change on the server fails the test.
        assertEquals(balance, p.servers.get("api/v1/credit/me/balance")["data"]["balance"].floatValue())
    }

    /** Lays the list out and returns the bindings of its package rows. */
    private fun GetCreditsActivity.rows(): List<ListItemBinding> {
        val list = dataBinding.recyclerView
        // The 4000 px height, taller than the 1920 px used in CreditsTest, lets more rows be bound
        // at once. A RecyclerView has no children for rows outside that height, so such rows would
        // be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Children without a binding, or with another binding type, are dropped.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
            .filterIsInstance<ListItemBinding>()
    }
}
