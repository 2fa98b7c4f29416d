package com.valmedex.section.screens.more.credits

import com.valmedex.section.screens.explore.until
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.section.screens.explore.SignedInServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ItemTransactionBinding
import java.time.Duration

/** Credits: the user's transactions on the server are listed, each with its amount and the balance after it. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {

    @Test
    fun transactionsListed() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(CreditsActivity::class.java).setup().get()
        val expected = server.get("api/v1/credit/me/transactions")["data"]
        until { screen.rows().filterIsInstance<ItemTransactionBinding>().size == expected.size() }
        val row = screen.rows().filterIsInstance<ItemTransactionBinding>().first()
        assertEquals("+" + expected[0]["credit_amount"].floatValue().toString(), row.txtAmount.text.toString())
        assertEquals(expected[0]["balance_amount"].floatValue().toString(), row.txtBalance.text.toString())
    }

    /** Lays the list out and returns the bindings of its rows. */
    private fun CreditsActivity.rows(): List<ViewDataBinding> {
        val list = dataBinding.movements
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
    }

}
