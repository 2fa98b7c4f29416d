package com.valmedex.section.screens.explore.browse.recipes

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadStatus

/** Recipes: the browse screen loads the explore recipes, and a recipe is bookmarked and unbookmarked. */
@RunWith(RobolectricTestRunner::class)
class BrowseRecipesTest {

    @Test
    fun bookmarkAndUnbookmarkRecipe() = SignedInServers().use { server ->
        val activity = Robolectric.buildActivity(ExploreBrowseRecipesActivity::class.java).setup().get()
        val viewModel = activity.viewModel

        assertEquals(LoadStatus.SUCCESS, viewModel.fetchBrowseRecipesData().await().status.status)

        assertEquals(LoadStatus.SUCCESS, viewModel.bookmarkRecipe(2).await().status.status)
        assertTrue(server.get("api/v1/explore/bookmarked-recipes")["data"].any { it["id"].asLong() == 2L })

        assertEquals(LoadStatus.SUCCESS, viewModel.deleteBookmarkRecipe(2).await().status.status)
        assertFalse(server.get("api/v1/explore/bookmarked-recipes")["data"].any { it["id"].asLong() == 2L })
    }
}
