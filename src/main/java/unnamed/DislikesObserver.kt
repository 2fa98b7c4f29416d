/*
 * Reacts to two kinds of call result on the dislikes screen, chosen by kind: 0 handles loading the
 * saved dislikes, and any other kind handles saving them. In both branches a loading status shows
 * the activity's loading indicator, and success or failure hides it. A successful load marks each
 * ingredient selected, turns it into a cloud tag and records it in the save controller, then sets
 * the tag view's empty or normal state; a failed load shows an error state. A successful save logs
 * a profile-update analytics event and then calls the controller's optionAdapter; a failed save
 * shows a snackbar.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.Observer

import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.tuples.then

class DislikesObserver(val activity: DislikesActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val result = (value as CallResult<*>)
                // The connection is stored on the view model before the status is checked, so it
                // is kept for loading, success and failure results alike.
                result.connection?.let { activity.viewModel.dislikesRequest = it }
                if (result.status.isLoading) activity.setShowLoadingIndicator(true)
                else if (result.status.isSuccess) {
                    activity.setShowLoadingIndicator(false)
                    // A null data list on success leaves the tags and view state untouched; only
                    // the indicator is hidden.
                    val dislikes = result.data as List<IngredientsModel>?
                    if (dislikes != null) {
                        // Throws ClassCastException if createPresenter holds anything but a
                        // DislikesSaveController; ingredients are appended to its
                        // selectedIngredients without clearing it first.
                        val controller = activity.createPresenter.value as DislikesSaveController
                        val tags = ArrayList<CloudTagModel>()
                        for (model in dislikes) {
                            model.isSelected = true
                            tags.add(CloudTagModel(model.name, model.id.toString(), isSelected = model.isSelected))
                            controller.selectedIngredients.add(model)
                        }
                        val owner = controller.activity
                        val tagCloud = (owner.dataBinding as DislikesBinding).cloudTagView
                        tagCloud.tags = tags
                        // Checked after assignment, so a success with zero ingredients yields the
                        // EMPTY state with the add-info illustration.
                        if (tagCloud.tags.isEmpty()) {
                            tagCloud.toggleViewState = then(
                                    ViewState.EMPTY, EmptyStateModel(DrawableResourceIds.ic_add_info,
                                    owner.getString(StringResources.dynamic_survey_dislike_empty_title),
                                    owner.getString(StringResources.dynamic_survey_dislike_empty_desc)))
                        } else {
                            (owner.dataBinding as DislikesBinding).cloudTagView.toggleViewState = then(ViewState.NORMAL, null)
                        }
                    }
                } else {
                    // The message comes from processRemoteError on the status payload, falling
                    // back to the generic error text when that returns null.
                    activity.setShowLoadingIndicator(false)
                    (activity.dataBinding as DislikesBinding).cloudTagView.toggleViewState = then(
                            ViewState.ERROR, EmptyStateModel(DrawableResourceIds.ic_error_sync,
                            activity.getString(StringResources.stateful_error_title),
                            activity.processRemoteError(result.status.payload) ?: activity.getString(StringResources.stateful_error_message)))
                }
            }
            else -> {
                val result = (value as CallResult<*>)
                if (result.status.isLoading) activity.setShowLoadingIndicator(true)
                else if (result.status.isSuccess) {
                    activity.setShowLoadingIndicator(false)
                    val analytics = activity.dispatchHelper.value as DislikesAnalytics
                    val owner = analytics.activity
                    val bundle = owner.bundle
                    // The bundle belongs to the activity and is reused, so it is cleared first to
                    // keep keys from an earlier event out of this one.
                    bundle.clear()
                    bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, AnalyticsParameter.PARAMETER_ELEMENT_NAME_UPDATE.value)
                    bundle.putString(AnalyticsParameter.PARAMETER_SETTING.value, AnalyticsParameter.PARAMETER_SETTING_DISLIKES.value)
                    // Each selected tag view is cast to TextView for its text; for example tags
                    // Nuts and Fish give "Nuts, Fish", and no selection gives "-".
                    val selected = (owner.dataBinding as DislikesBinding).cloudTagView.selectedTags.map { (it as TextView).text }.toList()
                    bundle.putString(AnalyticsParameter.PARAMETER_SETTING_VALUE.value,
                            if (selected.isEmpty()) "-" else selected.joinToString(", "))
                    bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, owner.viewModel.gtmUserId)
                    bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                    bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_DISLIKES.value)
                    bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
                    analytics.logEvent(AnalyticsParameter.EVENT_PROFILE_UPDATE, bundle)
                    (activity.createPresenter.value as DislikesSaveController).optionAdapter.invoke()
                } else {
                    activity.setShowLoadingIndicator(false)
                    // The result of processRemoteError goes straight to the snackbar, without the
                    // default message used in the load branch.
                    activity.showSnackBar(activity.processRemoteError(result.status.payload))
                }
            }
        }
    }
}
