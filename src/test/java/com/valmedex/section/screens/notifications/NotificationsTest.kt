/*
 * Three Robolectric tests start from the main screen through an AppPath and check both the screens
 * and the test server's data. The first opens the inbox from the bell, switches to the second tab,
 * and marks everything read. The other two go through More, settings and the Reminders category.
 * One turns off the whole category with its all-toggle, and the other turns off the Water channel.
 * The private settings helper reads one category's channels from the server, so the tests can
 * check that each change was stored.
 */
package com.valmedex.section.screens.notifications

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Notifications from the main screen: the inbox (My Day's bell) with its lists and follow requests and
 * "mark all read"; the notification settings by category, whose changes (the all-toggle, a channel's switch) reach the
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /**
     * The server starts with two unread notifications, and the final check expects zero.
     */
    @Test
    fun inboxFromMyDayMarksAllRead() = AppPath().use { p ->
        assertEquals(2, p.servers.get("api/v1/me/unread-notifications-count")["data"]["count"].asInt())
        p.touch(R.id.sivNotificationsOption)
        val inbox = p.follow(NotificationsActivity::class.java)
        until("general list") { inbox.window.decorView.texts().contains("Appointment soon") }
        // The seeded follow request shows its banner
        awaitShown { inbox.findViewById(R.id.follow_requests) }
        // The community tab lists the community notifications only
        inbox.dataBinding.tabLayout.getTabAt(1)!!.select()
        // The second tab's page is found by the tag "f1"; the check requires the community item to
        // be present and the general one to be absent.
        until("community list") { inbox.supportFragmentManager.findFragmentByTag("f1")?.view?.texts()?.let { "New reaction" in it && "Appointment soon" !in it } == true }

        val toolbar = inbox.dataBinding.toolbar
        until("toolbar menu") { toolbar.menu.findItem(R.id.mark_all_read) != null }
        // performIdentifierAction runs the menu item as if the user had picked it.
        toolbar.menu.performIdentifierAction(R.id.mark_all_read, 0)
        // The count is read from the server, so this only passes once the mark-read request has
        // reached it.
        until("all read") { p.servers.get("api/v1/me/unread-notifications-count")["data"]["count"].asInt() == 0 }
        // The refreshed rows show the read background
        val rows = inbox.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // Rows without a caption view are skipped, and isNotEmpty keeps `all` from passing on an
        // empty list.
        until("shown read") {
            (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.caption) != null }
                .let { r -> r.isNotEmpty() && r.all { shadowOf(it.background).createdFromResId == R.drawable.shape_notification_readed } }
        }
    }

    @Test
    fun settingsByCategoryFromMainScreen() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        // The touch is aimed at the title view inside the notifications entry.
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vNotifications) }
        p.follow(NotificationsSettingsActivity::class.java)
        // awaitShown waits for the Reminders row to appear before clicking it.
        awaitShown(p.row("Reminders")).performClick()
        val category = p.follow(NotificationsCategorySettingsActivity::class.java)
        until("channels") { category.window.decorView.texts().contains("Water") }

        // The "all" switch turns every channel of the category off
        p.tap(R.id.toggle)
        val rows = category.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only rows that have a switch are counted, and isNotEmpty keeps `none` from passing
        // before any rows are laid out.
        until("channels off") {
            (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<SwitchCompat>(R.id.check) }.let { s -> s.isNotEmpty() && s.none { it.isChecked } }
        }
        // The view model's allEnabled() must agree with the switches once every one is off.
        assertFalse(category.viewModel.allEnabled())
        until("off at the stand-in") { p.servers.settings("Reminders").none { it["value"].asBoolean() } }
    }

    @Test
    fun channelSwitchedOffFromMainScreen() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        // This test taps the menu item's container rather than its title, which covers the other
        // entry point into the same screen.
        p.tap(R.id.clValmedexMenuItemContainer) { p.activity.findViewById(R.id.vNotifications) }
        p.follow(NotificationsSettingsActivity::class.java)
        awaitShown(p.row("Reminders")).performClick()
        p.follow(NotificationsCategorySettingsActivity::class.java)

        // A person's tap on the Water switch flips it, and the change reaches the stand-in
        val switch = awaitShown(p.row("Water")).findViewById<SwitchCompat>(R.id.check)!!
        // generateSequence begins at the switch itself and walks up through its parents, so the
        // first clickable view in that chain receives the click.
        generateSequence<View>(switch) { it.parent as? View }.first { it.isClickable }.performClick()
        until("switched off") { !switch.isChecked }
        until("off at the stand-in") { p.servers.settings("Reminders").single { it["slug"].asText() == "water" }["value"].asBoolean().not() }
        // Workouts must stay on, which shows that only the Water channel changed.
        assertTrue(p.servers.settings("Reminders").single { it["slug"].asText() == "workouts" }["value"].asBoolean())
    }

    /** The channels of this category at the stand-in. */
    private fun SignedInServers.settings(category: String) = get("api/v1/notification/me/settings")["data"]
        .single { it["title"].asText() == category }["sections"].flatMap { it["notifications"] }
}
