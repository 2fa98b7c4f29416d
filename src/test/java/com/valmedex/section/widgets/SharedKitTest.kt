/*
 * Robolectric tests that start the app on its main screen through AppPath and reach the shared
 * dialogs, sheets, snackbar and connection state from real screens, with results checked both on
 * the screen and in the servers' stored data. Steps on asynchronous screens wait with until
 * instead of assuming any order. The unreachable helper changes one global system property for the
 * length of a block and puts it back afterwards, so tests can fail a request and then retry it
 * against the working server. The timer and icon item tests build their objects directly and drive
 * the main looper's clock themselves.
 */
package com.valmedex.section.widgets

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentActivity
import com.valmedex.section.screens.more.appointments.awaitCards
import com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryActivity
import com.valmedex.section.screens.more.appointments.history.HistoryListFragment
import com.valmedex.section.screens.more.appointments.openAppointments
import com.valmedex.support.helper.CountDownTimer
import com.valmedex.support.helper.manager.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import unnamed.BaseFragment
import unnamed.CommunityFragment
import unnamed.DiscardChangesDialog
import unnamed.ErrorBottomSheetDialog
import java.time.Duration

/** The shared kit's dialogs and states as screens reached from the main screen use them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SharedKitTest {

    /** Closing a post with text asks first: "keep editing" leaves the draft open, "discard" closes it unsent. */
    @Test
    fun discardChangesDialogKeepsOrDropsTheDraft() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_community)
        // The Community tab's fragment is added after the tap is handled, so the predicate polls
        // the fragment manager and stores the fragment in feed once it appears.
        var feed: CommunityFragment? = null
        until("the Community tab") { feed = (p.activity as MainNavigationActivity).supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().firstOrNull(); feed != null }
        p.tap(feed!!.dataBinding.containerWritePost.id)
        val write = p.follow(WritePostActivity::class.java)
        write.dataBinding.post.setText("Half a thought")
        // sheet gives a lookup function rather than a dialog, so the same value serves both close
        // attempts and returns null once the sheet is gone.
        val dialog = p.sheet(DiscardChangesDialog::class.java)

        // Closing with text in the post opens the dialog, and keepEdit dismisses it while the
        // screen stays open.
        p.tap(write.dataBinding.close.id).tap(R.id.keepEdit, dialog)
        until("the dialog closed") { dialog() == null }
        assertFalse(write.isFinishing)

        p.pause().tap(write.dataBinding.close.id).tap(R.id.dialogButton, dialog)
        until("the screen closed") { write.isFinishing }
        // The user's own posts on the server hold no post with the draft's text, which shows that
        // discarding sent nothing.
        assertTrue(p.servers.get("community/api/v1/community/me/posts")["data"].none { it["text"].asText() == "Half a thought" })
    }

    /** A review that can't reach the server shows the error sheet; its button closes it, and sending again saves. */
    @Test
    fun errorSheetOnAFailedSendAndTheRetrySaves() = AppPath().use { p ->
        shadowOf(p.openAppointments()).clickMenuItem(R.id.toolbar_history)
        val history = p.follow(AppointmentsHistoryActivity::class.java)
        var all: HistoryListFragment? = null
        // The history list fragment appears after the screen starts, so it is found by polling in
        // the same way as the Community tab.
        until("history list") { all = history.supportFragmentManager.fragments.filterIsInstance<HistoryListFragment>().firstOrNull(); all != null }
        awaitCards(all!!.dataBinding.rvList).first().clAppointmentCard.performClick()
        val detail = p.follow(AppointmentDetailActivity::class.java)
        awaitShown { detail.dataBinding.tertiaryButton }.performClick()
        val review = p.follow(ReviewAppointmentActivity::class.java)
        review.dataBinding.ratingBar.rating = 3f
        // Advances the main looper's clock by 800 ms so that work posted after the rating change
        // runs before the first send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

        // The send and the tap on the error sheet's button both run while the API address points
        // at the closed port, so the request fails and the sheet is closed before the address is
        // restored.
        unreachable {
            review.dataBinding.submitButton.performClick()
            p.tap(R.id.btnErrorCta, p.sheet(ErrorBottomSheetDialog::class.java))
        }
        // Uses a fresh lookup once the block is done; null means the button dismissed the sheet.
        until("the sheet closed") { p.sheet(ErrorBottomSheetDialog::class.java)() == null }
        assertFalse(review.isFinishing)

        p.pause()
        review.dataBinding.submitButton.performClick()
        // Until the review exists, path gives a missing node whose asInt is 0, so the poll stays
        // false rather than throwing; 3 matches the rating set above.
        until("review saved") { p.servers.get("api/v1/me/schedule/appointments/ap3/review")["data"].path("rating").asInt() == 3 }
    }

    /** A bookmark that can't reach the server tells so in a snackbar, and the article stays unbookmarked. */
    @Test
    fun snackbarTellsOfAFailedBookmark() = AppPath().use { p ->
        p.exploreCard(R.id.ebcArticles).follow(ExploreBrowseArticlesActivity::class.java)
        p.tap(R.id.tvExplorerCategoryCardOption).follow(ArticleCategoryActivity::class.java)
        p.tap(R.id.clExploreArticleItemCard, p.row("Why hydration matters"))
        val article = p.follow(ArticleActivity::class.java)
        until("the article shown") { article.window.decorView.texts().any { it.contains("two litres a day") } }

        // The generic error text is read from resources first, so the snackbar can be matched by
        // its exact text.
        val generic = article.getString(R.string.error_generic_body)
        unreachable {
            p.tap(R.id.favorite)
            // The wait is inside the block, so the snackbar is checked before the API address is
            // put back.
            until("the snackbar") { article.window.decorView.texts().contains(generic) }
        }
        // The check is made both in the view model and on the server, where article a1 must be
        // missing from the bookmarks.
        assertFalse(article.viewModel.article.isBookmarked)
        assertTrue(p.servers.get("api/v1/content/bookmarked-articles")["data"].none { it["id"].asText() == "a1" })
    }

    /** The kit's timer, paused and resumed within one interval, ticks once an interval; started again after it ends, it runs. */
    @Test
    fun countDownTimerResumesOneTickChainAndRestarts() {
        var ticks = 0
        val timer = object : CountDownTimer(3_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) { ticks++ }
            override fun onFinish() {}
        }
        val looper = shadowOf(Looper.getMainLooper())
        timer.start()
        looper.idleFor(Duration.ofMillis(300))
        timer.pause()
        timer.resume()
        // Resetting ticks here counts only the ticks of the resumed timer in the 1,500 ms that
        // follow, and the test expects two of them, in line with one tick per interval.
        ticks = 0
        looper.idleFor(Duration.ofMillis(1_500))
        assertEquals(2, ticks)

        // The clock reaches 3,800 ms, past the 3,000 ms the timer was set to run, so the next
        // start runs on a timer that has already finished.
        looper.idleFor(Duration.ofMillis(2_000))
        timer.start()
        assertTrue(timer.isRunning())
        timer.cancel()
    }

    /** An icon item whose check image comes after its state shows the image's outline, not the radio background. */
    @Test
    fun iconItemWithACheckImageShowsItsOutline() {
        // imageRes is set after checked, which is the order the test's description asks for.
        val item = IconSelectionItem(RuntimeEnvironment.getApplication()).apply { checked = false; imageRes = "calm.png" }
        val container = item.findViewById<View>(R.id.itemContainer)!!
        assertNull(container.background)
        assertNotNull(container.foreground)
    }

    /** Runs the block while the API stand-in can't be reached (its address set to a closed port). */
    private fun unreachable(block: () -> Unit) {
        // The saved address is put back in finally, so a block that fails still leaves later steps
        // reaching the server.
        val api = System.getProperty("valmedex.api.url")
        System.setProperty("valmedex.api.url", "http://127.0.0.1:9/")
        try { block() } finally { System.setProperty("valmedex.api.url", api) }
    }

    /** The network state reaches the screens: lost, the main screen and its tab are offline; back, online again. */
    @Test
    fun lostNetworkMarksTheScreensOfflineUntilItIsBack() = AppPath().use { p ->
        val main = p.activity as MainNavigationActivity
        // The lookup runs on each call, so it reads whichever fragment the container holds at the
        // time.
        val tab = { main.supportFragmentManager.findFragmentById(R.id.flContentContainer) as BaseFragment<*, *> }
        until("online") { main.hasConnection && tab().hasConnection }
        // Only callbacks whose classes are nested in NetworkManager are kept, so the network
        // events reach the app's own listeners and no others.
        val callbacks = shadowOf(p.app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .filter { it.javaClass.enclosingClass == NetworkManager::class.java }

        // A new network with id 1 is enough for the callbacks, and every kept callback gets the
        // same loss and then the same return.
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        until("offline") { !main.hasConnection && !tab().hasConnection }

        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        until("online again") { main.hasConnection && tab().hasConnection }
    }
}
