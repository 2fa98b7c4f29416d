/*
 * Builds click events for the recipe browse screen from the state of the host activity and sends
 * them through that activity's analytics object. Each builder clears and refills the bundle that
 * activity.bundle returns. It adds the user id from the activity's view model, a screen area, a
 * topic and the explore feature. It then hands the bundle to logEvent, which writes a debug line
 * and forwards the event name and bundle.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity

class ExploreRecipesAnalytics(val activity: ExploreBrowseRecipesActivity) {
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.debug("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun logElementClick(elementLabel: String, elementAction: String, screenArea: String, topic: String) {
        val bundle = activity.bundle
        // Clearing first keeps keys from any earlier event built in the same bundle out of this
        // one.
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
        // The element type is always the solid-button value, whatever label is passed.
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
    }

    companion object {
        @JvmStatic
        fun ExploreRecipesAnalytics.logTopicElementClick(elementLabel: String, elementAction: String, screenArea: String) {
            this.logElementClick(elementLabel, elementAction, screenArea, ScreenArea.FEATURE_TOPIC_RECIPES.value)
        }
    }

    fun logRecipeClick(elementName: String, category: String, topic: String) {
        val bundle = activity.bundle
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName)
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)

        // getTabAt returns null for an index with no tab, and tab.toString() then gives the text
        // "null", so the parent value is never absent; a tab titled "Breakfast" is sent as
        // "breakfast".
        val tab = activity.dataBinding.tblExploreBrowseTabs.getTabAt(activity.recipesBehavior.selectedTab)?.text
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value, tab.toString().lowercase())
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value, category.lowercase())

        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
        logEvent(AnalyticsParameter.EVENT_RECIPE_CLICK, bundle)
    }
}
