package com.valmedex.section.screens.more.settings.account_security.download_data

import android.os.Looper
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoadStatus

/** Download my data: intro, password (upgraded token), then POST me/personal-data-export and the finish page. */
@RunWith(RobolectricTestRunner::class)
class DownloadAccountDataTest {

    @Test
    fun requestDataExport() = SignedInServers().use {
        val screen = Robolectric.buildActivity(DownloadAccountDataActivity::class.java).setup().get()
        val binding = screen.dataBinding
        binding.page1Binding.btnDownloadAccountDataPage1Cta.performClick()
        assertEquals(1, binding.flipper.displayedChild)

        // A wrong password is refused by the accounts stand-in and the flow stays on the password page
        assertEquals(422, screen.viewModel.requestUpgradedToken("wrong").await().code)

        binding.changeEmailPasswordBinding.inputLayout.text = "secret123"
        // The screen's taps share one 750 ms debouncer, so the clock moves past it before the next tap
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        binding.changeEmailPasswordBinding.btnChangeEmailPasswordSubmit.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (binding.flipper.displayedChild != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(2, binding.flipper.displayedChild)
        assertEquals(LoadStatus.SUCCESS, screen.viewModel.issueUserAccountDownload().await().status.status)
    }
}
