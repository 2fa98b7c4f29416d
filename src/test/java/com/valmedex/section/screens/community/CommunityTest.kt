/*
 * Exercises the Community screens under Robolectric, checking outcomes in the UI, in view-model
 * results and in the JSON that the servers object returns for an API path. The accept test walks
 * the app from the Community tab through notifications to the requests list with AppPath's tap and
 * follow. The other tests start an activity directly from an intent built by CallManager with the
 * application's preferences manager. List rows are found by polling with until rather than read
 * once. View-model calls are awaited and judged by their LoadStatus.
 */
package com.valmedex.section.screens.community

import com.valmedex.support.helper.manager.CallManager
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.community.groups.GroupsActivity
import com.valmedex.section.screens.community.report.ReportActivity
import com.valmedex.section.screens.community.requests.RequestsActivity
import androidx.databinding.DataBindingUtil
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.notifications.NotificationsActivity
import unnamed.CardBinding
import unnamed.CommunityFragment
import unnamed.ViewIds3
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CommentType
import unnamed.LoadStatus

/** Community: a follow request accepted from the notifications, another rejected; the rules of joining a group and of a report's reason. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    /**
     * Cast to Valmedex so its preferencesManager can feed CallManager's intent builders; the cast
     * throws if the running application is another class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Valmedex

    @Test
    fun acceptFollowRequestFromTheNotifications(): Unit = AppPath().use { p ->
        // Community tab -> notifications -> follow requests: Bruno's request is accepted from its row
        p.tap(ViewIds3.bottom_navigation_community)
        var feed: CommunityFragment? = null
        // The fragment is looked up by polling, and feed keeps the last lookup so the
        // notifications icon's id can be tapped next.
        until("the Community tab") { feed = (p.activity as MainNavigationActivity).supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().firstOrNull(); feed != null }
        p.tap(feed!!.dataBinding.imgNot.id)
        val notifications = p.follow(NotificationsActivity::class.java)
        p.tap(notifications.dataBinding.followRequests.id)
        val requests = p.follow(RequestsActivity::class.java)
        var row: CardBinding? = null
        // Picks the row whose caption reads the requester's name; row stays null until the list
        // has bound such a row.
        until("Bruno's request listed") { row = rows(requests).firstOrNull { it.captionText.text.toString() == "Bruno Costa" }; row != null }

        // The primary button accepts, and success shows on the server as a follower with id cp2,
        // which the next poll waits for.
        row!!.primaryButton.performClick()
        until("the request accepted") { p.servers.get("community/api/v1/community/me/followers")["data"].any { it["id"].asText() == "cp2" } }
        // Accepting must also empty the pending list; this is asserted once, after the follower
        // has appeared.
        assertEquals(0, p.servers.get("community/api/v1/community/me/follow-requests")["data"].size())
        until("the request gone from the list") { rows(requests).none { it.captionText.text.toString() == "Bruno Costa" } }
        // The requests screen leaves the event bus, which is shared by the whole test run
        p.controller.pause().stop().destroy()
    }

    @Test
    fun rejectFollowRequest(): Unit = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(RequestsActivity::class.java, CallManager(app.preferencesManager).requests(app)).setup()
        // Unlike the accept test, this screen is launched straight from CallManager's requests
        // intent and skips the notifications path.
        val requests = screen.get()
        var row: CardBinding? = null
        until("Bruno's request listed") { row = rows(requests).firstOrNull { it.captionText.text.toString() == "Bruno Costa" }; row != null }

        // The row's reject control drops the request without adding a follower
        row!!.badgeImage.performClick()
        // Rejection shows on the server as an empty follow-request list, and the next line asserts
        // that cp2 never became a follower.
        until("the request rejected") { server.get("community/api/v1/community/me/follow-requests")["data"].size() == 0 }
        assertTrue(server.get("community/api/v1/community/me/followers")["data"].none { it["id"].asText() == "cp2" })
        until("the request gone from the list") { rows(requests).none { it.captionText.text.toString() == "Bruno Costa" } }
        // Tears the activity down inside the use block, so before the servers are closed.
        screen.pause().stop().destroy()
    }

    /**
     * Walks the list's current child views and keeps those bound as CardBinding; mapNotNull drops
     * a child with no binding, and the safe cast drops one with another binding type.
     */
    private fun rows(requests: RequestsActivity): List<CardBinding> = (0 until requests.dataBinding.rvList.childCount)
        .mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(requests.dataBinding.rvList.getChildAt(it)) as? CardBinding }

    @Test
    fun joinGroup() = SignedInServers().use { server ->
        val groups = Robolectric.buildActivity(GroupsActivity::class.java, CallManager(app.preferencesManager).groups(app)).setup().get()

        // g2 is private, so joining it asks its members
        assertEquals(LoadStatus.SUCCESS, groups.viewModel.joinGroup("g2", false).await().status.status)
        // Joining a private group leaves the membership pending, as read back from the group's
        // detail on the server.
        assertEquals("pending", server.get("community/api/v1/community/groups/g2")["data"]["membership_status"]["status"].asText())

        // Ana is already a member of g1
        assertEquals(LoadStatus.FAILED, groups.viewModel.joinGroup("g1", true).await().status.status)
    }

    @Test
    fun reportPost() = SignedInServers().use {
        // The intent carries the post type and id p1, and the same id is passed again to
        // reportPost below.
        val intent = CallManager(app.preferencesManager).report(app, CommentType.POST, postId = "p1")
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()

        // Without a reason the stand-in refuses the report
        assertEquals(LoadStatus.FAILED, report.viewModel.reportPost("p1").await().status.status)

        // Setting a reason is what turns the same report call from FAILED into SUCCESS.
        report.viewModel.selectedItem = "Spam"
        assertEquals(LoadStatus.SUCCESS, report.viewModel.reportPost("p1").await().status.status)
    }
}
