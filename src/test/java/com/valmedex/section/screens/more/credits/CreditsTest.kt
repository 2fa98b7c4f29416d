package com.valmedex.section.screens.more.credits

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ItemTransactionBinding

/** Credits, opened from the More tab: the balance shown is the user's balance on the server, and her transactions are listed, each with its amount and the balance after it. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {

    @Test
    fun balanceAndTransactionsFromTheMoreTab() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vMoreCredits) }
        val screen = p.follow(CreditsActivity::class.java)

        val balance = p.servers.get("api/v1/credit/me/balance")["data"]["balance"].floatValue()
        until("balance shown") { screen.dataBinding.balance.text.toString() == balance.toString() }
        val expected = p.servers.get("api/v1/credit/me/transactions")["data"]
        until("transactions listed") { screen.rows().size == expected.size() }
        val row = screen.rows().first()
        assertEquals("+" + expected[0]["credit_amount"].floatValue().toString(), row.txtAmount.text.toString())
        assertEquals(expected[0]["balance_amount"].floatValue().toString(), row.txtBalance.text.toString())
    }

    /** Lays the list out and returns the bindings of its transaction rows. */
    private fun CreditsActivity.rows(): List<ItemTransactionBinding> {
        val list = dataBinding.movements
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
            .filterIsInstance<ItemTransactionBinding>()
    }
}
