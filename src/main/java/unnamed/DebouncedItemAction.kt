package unnamed

import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity

/**
 * Debounced item click of a list screen (SelectionCallback 27, kind 9: a notification channel row of
 * NotificationsCategorySettingsActivity). The channel's change is sent to the server and the "all" toggle follows the
 * channels; selectAllChecked is cleared first so SettingsToggleListener 3 ignores that change.
 */
class DebouncedItemAction(private val item: Any, private val type: Enum<*>, private val kind: Int, private val activity: Any) : () -> Unit {
    override fun invoke() {
        val screen = activity as NotificationsCategorySettingsActivity
        val channel = item as? NotificationsChannelModel ?: return
        ApiCallHandler.handle(screen.viewModel.patchNotificationsSettings(channel), screen) { }
        val allEnabled = screen.viewModel.allEnabled()
        if (screen.dataBinding.toggle.isChecked != allEnabled) {
            screen.selectAllChecked = false
            screen.dataBinding.toggle.isChecked = allEnabled
        }
    }
}
