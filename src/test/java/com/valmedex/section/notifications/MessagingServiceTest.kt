package com.valmedex.section.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: a message that Firebase hands to the app's service is shown as a notification
 * that opens the screen of its entity (the screen then loads it from the stand-in); a new token is registered with the accounts host.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private fun service(): MessagingService {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.preferencesManager.notifications = true
        // A stored token, so that the service asks Firebase for none when it starts
        app.preferencesManager.write("PUSH_ID", "token-1")
        return Robolectric.setupService(MessagingService::class.java)
    }

    @Test
    fun pushOpensItsTargetScreen() = SignedInServers().use {
        val service = service()
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New article")
            putString("gcm.n.body", "Five breakfast ideas")
            putString("entity_type", "article")
            putString("entity_id", "a1")
        })

        service.onMessageReceived(message)

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("New article", shadowOf(shown).contentTitle)
        val target = shadowOf(shown.contentIntent).savedIntent
        assertEquals(ArticleActivity::class.java.name, target.component?.className)
        assertEquals("a1", target.getStringExtra("ARTICLE_ID"))

        // Tapping the notification opens the article, loaded from the stand-in
        val article = Robolectric.buildActivity(ArticleActivity::class.java, target).setup().get()
        until("article shown") { article.window.decorView.texts().any { it.contains("two litres a day") } }
    }

    @Test
    fun newTokenIsRegistered() = SignedInServers().use {
        val service = service()

        service.onNewToken("token-2")

        // Stored only once the accounts host has taken it
        assertEquals("token-2", service.preferencesManager.prefs.getString("PUSH_ID", ""))
        assertEquals("token-2", it.get("api/v1/me/devices")["data"]["token-2"].asText())
    }

    @Test
    fun refusedTokenKeepsTheStoredOne() = SignedInServers().use {
        val service = service()

        // The accounts host refuses a blank token (422), so the stored one stays and is replaced next time
        service.onNewToken("")

        assertEquals("token-1", service.preferencesManager.prefs.getString("PUSH_ID", ""))
    }
}
