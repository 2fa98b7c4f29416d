/*
 * Runs one of three Explore screen actions, with kind choosing which. For 0, it logs a generic
 * element-click analytics event for the notifications button and then starts the notifications
 * screen from the main activity. For 1, it returns the fragment's activity as a
 * MainNavigationActivity. For any other value, it returns a new ExploreActions built around the
 * fragment.
 */
package unnamed

import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.extensions.android.start
import java.util.Locale

class ExploreClickAction(val owner: ExploreFragment, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // kind selects which of the merged actions runs
        return when (kind) {
            0 -> {
                val exploreFragment = owner
                val exploreActions = exploreFragment.adapter
                val elementName = AnalyticsParameter.PARAMETER_ELEMENT_NOTIFICATIONS.value
                val elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                val eventAction = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                val fragment = exploreActions.fragment
                val bundle = fragment.bundle
                // The bundle is held by the fragment, so clearing it first drops keys left from
                // any earlier event before this event's keys are written.
                bundle.clear()
                // Lowercasing with Locale.ROOT keeps the element name the same whatever the device
                // language is.
                bundle.putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                    elementName.lowercase(Locale.ROOT)
                )
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, fragment.viewModel.getGtmUserId())
                bundle.putString(
                    AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                    AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                )
                val feature = AnalyticsValue.FEATURE_EXPLORE
                // The same feature value is written under both the feature-topic key and the
                // feature key.
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, feature.value)
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, feature.value)
                exploreActions.trackEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
                // The notifications screen is started only after the click event has been passed
                // to trackEvent.
                exploreFragment.callManager.notifications(exploreFragment.mainActivity)
                    .start(exploreFragment.mainActivity)
                return Unit
            }

            1 -> {
                val baseFragment: BaseFragment<*, *> = owner
                // Throws ClassCastException if baseActivity is any other activity type.
                baseFragment.baseActivity as MainNavigationActivity
            }

            else -> {
                val exploreFragment = owner
                ExploreActions(exploreFragment)
            }
        }
    }
}
