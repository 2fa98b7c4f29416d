package com.valmedex.section.screens.explore

import org.robolectric.RuntimeEnvironment
import androidx.work.testing.WorkManagerTestInitHelper
import android.os.Looper
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ExploreFragment
import unnamed.MainNavigationBinding
import unnamed.ViewBrowseCardBinding
import unnamed.ViewIds3

/**
 * Explore home: the Explore tab of the main screen shows the eight browse cards, and a card opens
 * its area.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreHomeTest {

    @Test
    fun exploreTabOpensRecipesFromItsCard() = SignedInServers().use {
        // The host runs no content providers, so WorkManager's start-up initializer is run here
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        (main.dataBinding as MainNavigationBinding).navigation.selectedItemId = ViewIds3.bottom_navigation_explore
        shadowOf(Looper.getMainLooper()).idle()

        val explore = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
        assertTrue(explore.dataBinding.recipes.isShown)
        // The card's image is what takes the tap
        (androidx.databinding.DataBindingUtil.getBinding<ViewBrowseCardBinding>(explore.dataBinding.recipes.getChildAt(0)))!!
            .sivCardBg.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ExploreBrowseRecipesActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
