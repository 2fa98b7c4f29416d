package com.valmedex.section.screens.more.achievements

import com.valmedex.section.screens.explore.SignedInServers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Achievements: the screen fills its list from the code's own sample badges and achievements, or
 * shows its placeholder when the sample comes out empty.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {

    @Test
    fun achievementsListIsFilledOnResume() = SignedInServers().use {
        val activity = Robolectric.buildActivity(AchievementsActivity::class.java).setup().get()
        assertTrue((activity.dataBinding.rvAchievements.adapter?.itemCount ?: 0) > 0)
    }
}
