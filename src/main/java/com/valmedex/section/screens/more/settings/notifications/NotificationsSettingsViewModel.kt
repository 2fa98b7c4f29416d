/*
 * Holds a mixed list of settings items and changes the on or off value of its channel entries. It
 * fetches account settings and sends one channel's change at a time as a nested map. sections must
 * be assigned before setAll or allEnabled is called, otherwise reading it throws
 * UninitializedPropertyAccessException.
 */
package com.valmedex.section.screens.more.settings.notifications

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import unnamed.AccountFetchTask
import unnamed.NotificationSettingsPatchTask
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class NotificationsSettingsViewModel(private val userRepository: UserRepository) :
    ViewModel() {
    /**
     * Only NotificationsChannelModel entries carry a value, and all other entries pass through
     * untouched.
     */
    lateinit var sections: List<Any>

    fun fetchNotificationsSettings() =
        (userRepository as UserRepositoryImpl).let { repository ->
            AccountFetchTask(repository, repository.executors, 0).apiCallHandler
        }

    fun setAll(enable: Boolean) {
        // Replaces the list with copies of every channel set to enable, keeping the order and the
        // non-channel entries.
        sections = sections.map { if (it is NotificationsChannelModel) it.copy(value = enable) else it }
            .toMutableList()
    }

    /**
     * Stops at the first channel whose value equals false. A list with no channels, or an empty
     * list, returns true.
     */
    fun allEnabled(): Boolean {
        sections.forEach { section ->
            (section as? NotificationsChannelModel)?.let {
                if (it.value == false) return false
            }
        }
        return true
    }

    /** Sends the channel's value (the change that getPatchJson builds). */
    fun patchNotificationsSettings(item: NotificationsChannelModel) =
        (userRepository as UserRepositoryImpl).let { repository ->
            NotificationSettingsPatchTask(repository, getPatchJson(item), repository.executors).apiCallHandler
        }

    /**
     * Nests the value under channel, then section, then slug. For example, channel "email",
     * section "news", slug "weekly" and value true give {"settings": {"email": {"news": {"weekly":
     * true}}}}.
     */
    fun getPatchJson(item: NotificationsChannelModel): HashMap<String, Any> {
        return hashMapOf(
            "settings" to hashMapOf(
                item.channel to hashMapOf(
                    item.section to hashMapOf(
                        item.slug to item.value,
                    ),
                ),
            ),
        )
    }
}
