package com.valmedex.section.screens.explore.browse.audiobooks

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Audiobooks: the browse screen lists the audiobooks, and one is bookmarked from it. */
@RunWith(RobolectricTestRunner::class)
class BrowseAudioBooksTest {

    @Test
    fun browseAndBookmarkAudiobook() = SignedInServers().use { server ->
        val activity = Robolectric.buildActivity(ExploreBrowseAudioBooksActivity::class.java).setup().get()
        awaitUntil("the audiobooks on screen") { "Sleep well" in listTexts(activity.dataBinding.articlesRecyclerView) }

        activity.getRefreshBehavior().addBookmark("ab2", "Stress less", null, false)
        awaitUntil("the bookmark on the server") {
            server.get("api/v1/explore/bookmarked-audiobooks")["data"].any { it["id"].asText() == "ab2" }
        }
    }
}
