package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity

/**
 * Shows the loaded community profile on the privacy form: the switch is on for a private profile,
 * and it is listened to only once it shows the stored state. kind is kept for the callers'
 * signature; there is one use.
 */
class ProfilePrivacyFormObserver(val activity: ProfilePrivacyFormActivity, val kind: Int) : Observer<CallResult<*>> {
    override fun onChanged(value: CallResult<*>) {
        activity.setShowLoadingIndicator(value.status.isLoading)
        if (value.status.isSuccess) {
            val profile = value.data as CommunityProfileModel? ?: return
            val switch = (activity.dataBinding as FragmentLayoutBinding).toolbarSwitch
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = !profile.isPublic
            switch.setOnCheckedChangeListener(SettingsToggleListener(activity, 4))
        }
    }
}
