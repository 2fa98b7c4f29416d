package com.valmedex.section.screens.more.credits.get_credits

import com.valmedex.section.screens.explore.until
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.credits.CreditsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ListItemBinding
import java.time.Duration

/** Credit packages: reached from the credits screen, the server's packages listed by name. */
@RunWith(RobolectricTestRunner::class)
class GetCreditsTest {

    @Test
    fun packagesListed() = SignedInServers().use { server ->
        val credits = Robolectric.buildActivity(CreditsActivity::class.java).setup().get()
        credits.dataBinding.getCredits.performClick()
        val toPackages = shadowOf(credits).nextStartedActivity
        assertEquals(GetCreditsActivity::class.java.name, toPackages.component?.className)

        val screen = Robolectric.buildActivity(GetCreditsActivity::class.java, toPackages).setup().get()
        val expected = server.get("api/v1/credit/packages")["data"].map { it["package_name"].asText() }
        until { screen.rows().filterIsInstance<ListItemBinding>().size == expected.size }
        assertEquals(expected, screen.rows().filterIsInstance<ListItemBinding>().map { it.subtitleText.text.toString() })
    }

    /** Lays the list out and returns the bindings of its rows. */
    private fun GetCreditsActivity.rows(): List<ViewDataBinding> {
        val list = dataBinding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
    }

}
