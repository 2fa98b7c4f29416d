/*
 * Observer for the food-preferences screen whose behaviour depends on state. State 0 handles
 * loading the saved ingredient list: it toggles the loading indicator, turns the selected
 * IngredientsModel items into non-dismissible cloud tags and records them in the activity's
 * allergiesHelper, or shows an error state. Any other state handles a profile save: on success it
 * fills the activity's shared analytics bundle with the currently selected tag values, logs a
 * profile-update event and calls allergiesHelper.onComplete(), and on failure it shows a snackbar.
 * Every non-loading status hides the loading indicator first.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.experiments.StatefulView
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.tuples.then

/**
 * Fetch and set saved Allergens on the view (state 0), or report the saved profile update (any other state)
 */
class FoodPreferencesObserver(val activity: FoodPreferencesActivity, val state: Int) :
    Observer<CallResult<*>> {
  override fun onChanged(result: CallResult<*>) {
    val status = result.status
    when (state) {
      0 -> {
        // Stores the result's connection on the view model whenever one is present, whatever the
        // status.
        result.connection?.let { activity.viewModel.allergiesRequest = it }
        if (status.isLoading) {
          activity.setShowLoadingIndicator(true)
        } else if (status.isSuccess) {

          activity.setShowLoadingIndicator(false)

          (result.data as List<*>?)?.let {

            val allergiesHelper = activity.allergiesHelper

            /**
             * Initially selected items
             */
            val selected = ArrayList<IngredientsModel>()
            // Each element must be an IngredientsModel; any other element, or a null one, makes
            // the cast throw.
            for (item in it) {
              if ((item as IngredientsModel).isSelected) {
                selected.add(item)
              }
            }

            val tags = ArrayList<CloudTagModel>()
            for (model in selected) {
              model.isSelected = true
              tags.add(
                CloudTagModel(
                  name = model.name,
                  tagValue = model.id.toString(),
                  isSelected = model.isSelected,
                  dismissible = false
                )
              )
              // Each saved selection is also added to the helper's selectedAllergies, which is not
              // cleared here.
              allergiesHelper.selectedAllergies.add(model)
            }

            // The binding is reached through the helper's host and must be a
            // FoodPreferencesBinding.
            val cloudTagView = (allergiesHelper.host.dataBinding as FoodPreferencesBinding).cloudTagView
            cloudTagView.tags = tags
            // A list with no selected items shows an empty state with an add icon instead of a
            // blank tag cloud.
            if (cloudTagView.tags.isEmpty()) {
              cloudTagView.toggleViewState = ToggleViewState.EMPTY.then(
                EmptyStateModel(
                  R.drawable.ic_add_info,
                  cloudTagView.context.getString(StringR.dynamic_survey_allergies_empty_title),
                  cloudTagView.context.getString(StringR.dynamic_survey_allergies_empty_desc)
                )
              )
            }

          }

        } else {
          activity.setShowLoadingIndicator(false)

          // The error state goes on the same cloud tag view, reached through the activity's own
          // binding.
          val statefulView: StatefulView<*> = (activity.dataBinding as FoodPreferencesBinding).cloudTagView
          val title = activity.getString(StringR.stateful_error_title)
          // Uses the generic error text when processRemoteError gives no message for the error.
          val message = activity.processRemoteError(status.error)
            ?: activity.getString(StringR.stateful_error_message)
          statefulView.toggleViewState = ToggleViewState.ERROR.then(
            EmptyStateModel(R.drawable.ic_error_sync, title, message)
          )
        }
      }
      else -> {
        if (status.isLoading) {
          activity.setShowLoadingIndicator(true)
        } else if (status.isSuccess) {

          activity.setShowLoadingIndicator(false)

          // Profile update analytics
          val analytics = activity.dispatchHelper.value as FoodPreferencesAnalytics
          val host = analytics.activity
          val bundle = host.bundle
          // The bundle is shared, so clearing it keeps parameters from an earlier event out of
          // this one.
          bundle.clear()
          bundle.putString(AnalyticsParam.PARAMETER_ELEMENT_NAME.value, AnalyticsParam.PARAMETER_ELEMENT_NAME_UPDATE.value)
          bundle.putString(AnalyticsParam.PARAMETER_SETTING.value, AnalyticsParam.PARAMETER_SETTING_ALLERGIES_INTOLERANCES.value)
          // Tags whose tag values are 12 and 40 give "12, 40"; with no tags selected the value
          // becomes "-".
          val settingValues = (host.dataBinding as FoodPreferencesBinding).cloudTagView.selectedTags
            .map { tag -> tag.tag.toString() }
            .toList()
          bundle.putString(
            AnalyticsParam.PARAMETER_SETTING_VALUE.value,
            if (settingValues.isEmpty()) "-" else settingValues.joinToString(", ")
          )
          bundle.putString(AnalyticsParam.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
          bundle.putString(AnalyticsParam.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_TOOLBAR.value)
          bundle.putString(
            AnalyticsParam.PARAMETER_FEATURE_TOPIC.value,
            AnalyticsValue.FEATURE_TOPIC_PROFILE_HEALTH_ALLERGIES_INTOLERANCES.value
          )
          bundle.putString(AnalyticsParam.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
          analytics.logEvent(AnalyticsParam.EVENT_PROFILE_UPDATE, bundle)

          // Runs only after the success event has been logged.
          activity.allergiesHelper.onComplete()

        } else {

          activity.setShowLoadingIndicator(false)
          // On failure the message from processRemoteError goes into a snackbar and onComplete is
          // not called.
          activity.showSnackBar(activity.processRemoteError(status.error))

        }
      }
    }
  }
}
