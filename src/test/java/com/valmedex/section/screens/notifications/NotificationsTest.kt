package com.valmedex.section.screens.notifications

import com.valmedex.support.helper.manager.CallManager
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LoadStatus

/** The notification inbox (follow requests tab, mark all read) and the notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun inboxShowsRequestsAndMarksAllRead() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication() as Valmedex
        assertEquals(2, server.get("api/v1/me/unread-notifications-count")["data"]["count"].asInt())

        val inbox = Robolectric.buildActivity(NotificationsActivity::class.java, CallManager(app.preferencesManager).notifications(app)).setup().get()
        val requests = inbox.viewModel.fetchRequests().await()
        assertTrue((requests.data as List<*>).filterIsInstance<CommunityProfileModel>().any { it.id == "cp2" })

        assertEquals(LoadStatus.SUCCESS, inbox.viewModel.markAllAsRead().await().status.status)
        assertEquals(0, server.get("api/v1/me/unread-notifications-count")["data"]["count"].asInt())
    }

    @Test
    fun settingsListTheirCategories() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val settings = Robolectric.buildActivity(NotificationsSettingsActivity::class.java, CallManager(app.preferencesManager).notificationsSettings(app)).setup().get()
        val loaded = settings.viewModel.fetchNotificationsSettings().await()
        val slugs = (loaded.data as List<*>).filterIsInstance<NotificationsSettingsModel>().map { it.slug }
        assertEquals(listOf("reminders", "community"), slugs)
    }
}
