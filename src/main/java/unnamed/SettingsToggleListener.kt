/*
 * Handles a settings switch being flipped, with kind choosing which screen target is. Only kinds 1
 * and 3 have their own branches, so every other kind, 2 included, takes the privacy-form branch.
 * Data settings store a GRANTED or NOT_GRANTED status. Notification categories can set every
 * channel and patch each one to the server. The privacy form logs an analytics toggle click and
 * sends a privacy update.
 */
package unnamed

import android.widget.CompoundButton
import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsViewModel
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity
import com.valmedex.section.screens.standalone.consent.DataSettingsActivity
import com.valmedex.support.helper.extensions.enableCondition
import com.google.android.material.chip.Chip
import java.util.Locale

/**
 * kind decides what target is and what the toggle changes: 1 data settings, 2 binding
 * button, 3 notification categories, anything else privacy form. A target that doesn't match kind
 * throws ClassCastException.
 */
class SettingsToggleListener(
    val target: Any,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val source = target
        when (kind) {
            1 -> {
                val activity = source as DataSettingsActivity
                activity.preferencesManager.dataGranted = if (isChecked) DataGrantStatus.GRANTED else DataGrantStatus.NOT_GRANTED
            }
            3 -> {
                val activity = source as NotificationsCategorySettingsActivity
                // selectAllChecked works as a one-shot skip. If it is false, this flip changes
                // nothing except setting it to true, and every call leaves it true. Example: with
                // the flag false, the first flip is skipped and the next flip applies setAll.
                if (activity.selectAllChecked) {
                    (activity.viewModel as NotificationsSettingsViewModel).setAll(isChecked)
                    // The adapter receives the updated sections before any patch request is sent.
                    activity.categoryAdapter.setList(
                        (activity.viewModel as NotificationsSettingsViewModel).sections
                    )
                    // Each channel's new value is sent to the server
                    (activity.viewModel as NotificationsSettingsViewModel).sections.filterIsInstance<NotificationsChannelModel>().forEach {
                        // One patch request goes out for each NotificationsChannelModel. Other
                        // section entries are skipped, and the empty lambda ignores each result.
                        ApiCallHandler.handle((activity.viewModel as NotificationsSettingsViewModel).patchNotificationsSettings(it), activity) { }
                    }
                }
                activity.selectAllChecked = true
            }
            else -> {
                val activity = source as ProfilePrivacyFormActivity
                val analytics = activity.analyticsTracker
                // The label comes from the toolbar switch's text and is lowercased with
                // Locale.ROOT, so the logged element name does not depend on the device locale.
                val label = (activity.dataBinding as FragmentLayoutBinding).toolbarSwitch.text.toString()
                analytics.logElementClick(
                    label.lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_TOGGLE.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_TOGGLE.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.value,
                )
                // updatePrivacy receives the opposite of isChecked, so switching on sends false.
                // The loading indicator follows status.isLoading of each emitted result.
                ApiCallHandler.handle(activity.viewModel.updatePrivacy(!isChecked), activity) { activity.setShowLoadingIndicator(it.status.isLoading) }
            }
        }
    }
}
