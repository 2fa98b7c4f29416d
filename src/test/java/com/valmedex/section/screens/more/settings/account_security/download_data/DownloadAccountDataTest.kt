package com.valmedex.section.screens.more.settings.account_security.download_data

import com.valmedex.section.screens.more.settings.account_security.openAccountSecurity
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Download my data, from the main screen through More, settings and account security: intro, password
 * (upgraded token; a wrong one is refused on its field), then POST me/personal-data-export and the finish page.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadAccountDataTest {

    @Test
    fun requestDataExportFromMainScreen() = AppPath().use { p ->
        p.openAccountSecurity()
        p.tap(R.id.btnAccountSecurityDownload)
        val screen = p.follow(DownloadAccountDataActivity::class.java)
        val binding = screen.dataBinding
        p.tap(R.id.btnDownloadAccountDataPage1Cta)
        assertEquals(1, binding.flipper.displayedChild)

        // The screen's taps share one 750 ms debouncer, so the clock moves past it before each next tap
        val password = binding.changeEmailPasswordBinding.inputLayout
        password.text = "wrong"
        p.pause().tap(R.id.btnChangeEmailPasswordSubmit)
        until("password error") { password.error.isNotEmpty() }
        assertEquals(1, binding.flipper.displayedChild)

        password.text = "secret123"
        p.pause().tap(R.id.btnChangeEmailPasswordSubmit)
        until("finish page") { binding.flipper.displayedChild == 2 }
        assertTrue(p.servers.get("api/v1/me/mail")["data"].any { it["kind"].asText() == "personal-data-export" })
    }
}
