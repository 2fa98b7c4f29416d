package com.valmedex.section.screens.community

import com.valmedex.support.helper.manager.CallManager
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.community.groups.GroupsActivity
import com.valmedex.section.screens.community.report.ReportActivity
import com.valmedex.section.screens.community.requests.RequestsActivity
import com.valmedex.section.screens.explore.SignedInServers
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

/** Community: a follow request accepted, a group joined, a post reported (and a blank report refused). */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    private val app get() = RuntimeEnvironment.getApplication() as Valmedex

    @Test
    fun acceptFollowRequest() = SignedInServers().use { server ->
        val requests = Robolectric.buildActivity(RequestsActivity::class.java, CallManager(app.preferencesManager).requests(app)).setup().get()

        assertEquals(LoadStatus.SUCCESS, requests.viewModel.acceptRequest("cp2").await().status.status)

        assertTrue(server.get("community/api/v1/community/me/followers")["data"].any { it["id"].asText() == "cp2" })
        assertEquals(0, server.get("community/api/v1/community/me/follow-requests")["data"].size())
    }

    @Test
    fun joinGroup() = SignedInServers().use { server ->
        val groups = Robolectric.buildActivity(GroupsActivity::class.java, CallManager(app.preferencesManager).groups(app)).setup().get()

        // g2 is private, so joining it asks its members
        assertEquals(LoadStatus.SUCCESS, groups.viewModel.joinGroup("g2", false).await().status.status)
        assertEquals("pending", server.get("community/api/v1/community/groups/g2")["data"]["membership_status"]["status"].asText())

        // Ana is already a member of g1
        assertEquals(LoadStatus.FAILED, groups.viewModel.joinGroup("g1", true).await().status.status)
    }

    @Test
    fun reportPost() = SignedInServers().use {
        val intent = CallManager(app.preferencesManager).report(app, CommentType.POST, postId = "p1")
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()

        // Without a reason the stand-in refuses the report
        assertEquals(LoadStatus.FAILED, report.viewModel.reportPost("p1").await().status.status)

        report.viewModel.selectedItem = "Spam"
        assertEquals(LoadStatus.SUCCESS, report.viewModel.reportPost("p1").await().status.status)
    }
}
