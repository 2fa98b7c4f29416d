/*
 * Reacts to call results for the biography form. Both modes show the loading indicator while a
 * call is loading and hide it on any other status. In load mode, a successful result fills the
 * input field with the stored biography. In update mode, success marks the form as changed, shows
 * a confirmation snackbar that names the bio setting, and closes the screen.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity

// Index 0 loads the current biography; any other index handles its update.
class BioFormObserver(val activity: BioFormActivity, val index: Int) : Observer<CallResult<*>> {

    override fun onChanged(result: CallResult<*>) {
        val activity = this.activity
        when (index) {
            0 -> when {
                result.status.isLoading -> {
                    activity.setShowLoadingIndicator(true)
                }
                result.status.isSuccess -> {
                    activity.setShowLoadingIndicator(false)
                    // Throws if a successful result carries null data or data that is not a
                    // CommunityProfileModel.
                    val model = result.data!! as CommunityProfileModel
                    activity.dataBinding.inputField.setText(model.biography)
                }
                else -> {
                    activity.setShowLoadingIndicator(false)
                }
            }
            else -> when {
                result.status.isLoading -> {
                    activity.setShowLoadingIndicator(true)
                }
                result.status.isSuccess -> {
                    activity.setShowLoadingIndicator(false)
                    activity.hasChanges = true
                    activity.showSnackBar(
                        activity.getString(
                            Strings.profile_goals_value_changed,
                            activity.getString(Strings.community_settings_bio)
                        )
                    )
                    activity.finish()
                }
                else -> {
                    activity.setShowLoadingIndicator(false)
                }
            }
        }
    }
}
