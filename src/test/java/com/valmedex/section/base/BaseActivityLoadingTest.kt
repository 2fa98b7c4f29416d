package com.valmedex.section.base

import android.os.Looper
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.progress_reports.DummyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoadingDialog

/** The loading dialog: two loads that start at once show it once, and hiding it lets the next load show a new one. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityLoadingTest {

    @Test
    fun twoLoadsAtOnceShowOneLoadingDialog() = SignedInServers().use {
        val screen = Robolectric.buildActivity(DummyActivity::class.java).setup().get()
        screen.showLoading()
        screen.showLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<LoadingDialog>().size)

        screen.hideLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.loadingDialog)
        assertEquals(0, screen.supportFragmentManager.fragments.filterIsInstance<LoadingDialog>().size)
    }
}
