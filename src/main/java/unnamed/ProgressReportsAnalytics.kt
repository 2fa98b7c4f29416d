/*
 * Builds analytics events for the progress reports screen in the activity's shared bundle. Element
 * clicks go out as generic click events, and logProgressReportsView sends a progress report event
 * with the selected tab, target, date range and fixed area and feature values. Both builders clear
 * the bundle first and go through logEvent, which writes to AppLogger before handing the same
 * bundle to the activity's analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity
import java.util.Locale
import unnamed.AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
import unnamed.AnalyticsParameter.EVENT_PROGRESS_REPORT
import unnamed.AnalyticsParameter.PARAMETER_ELEMENT_NAME
import unnamed.AnalyticsParameter.PARAMETER_ELEMENT_NAME_GOALS_OVERVIEW
import unnamed.AnalyticsParameter.PARAMETER_ELEMENT_PARENT
import unnamed.AnalyticsParameter.PARAMETER_ELEMENT_TYPE
import unnamed.AnalyticsParameter.PARAMETER_EVENT_ACTION
import unnamed.AnalyticsParameter.PARAMETER_EVENT_DATE_RANGE
import unnamed.AnalyticsParameter.PARAMETER_EVENT_TARGET
import unnamed.AnalyticsParameter.PARAMETER_FEATURE
import unnamed.AnalyticsParameter.PARAMETER_FEATURE_TOPIC
import unnamed.AnalyticsParameter.PARAMETER_SCREEN_AREA
import unnamed.AnalyticsParameter.PARAMETER_USER_ID
import unnamed.AnalyticsValue.FEATURE_MORE
import unnamed.AnalyticsValue.FEATURE_TOPIC_PROGRESS_REPORTS
import unnamed.AnalyticsValue.SCREEN_AREA_CONTENT_AREA

class ProgressReportsAnalytics(val activity: ProgressReportsActivity) {

    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        activity.bundle.apply {
            clear()
            // Lowercased with Locale.ROOT, so "Weekly" becomes "weekly" on every device.
            putString(PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
            putString(PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(PARAMETER_EVENT_ACTION.value, eventAction)
            putString(PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(PARAMETER_SCREEN_AREA.value, screenArea)
            putString(PARAMETER_FEATURE_TOPIC.value, FEATURE_TOPIC_PROGRESS_REPORTS.value)
            putString(PARAMETER_FEATURE.value, FEATURE_MORE.value)

            logEvent(EVENT_GENERIC_ELEMENT_CLICK, value = this)
        }
    }


    /**
     * Shared sink for both builders: it logs the event name and the bundle, then sends both to the
     * activity's analytics.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun logProgressReportsView() {
        // Clearing first keeps keys from a preceding click event out of this view event.
        activity.bundle.apply {
            clear()
            putString(PARAMETER_ELEMENT_NAME.value, PARAMETER_ELEMENT_NAME_GOALS_OVERVIEW.value)
            // The parent is the lowercased text of the tab at lastSelectedTab; when no tab or no
            // text exists there, the call chain yields the string "null".
            putString(
                PARAMETER_ELEMENT_PARENT.value,
                activity.dataBinding.tblProgressReportsTabs.getTabAt(activity.tabHelper.lastSelectedTab)?.text.toString()
                    .lowercase(Locale.ROOT)
            )
            putString(PARAMETER_EVENT_TARGET.value, activity.viewModel.eventTarget)
            putString(PARAMETER_EVENT_DATE_RANGE.value, activity.viewModel.eventDateRange)
            putString(PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(PARAMETER_SCREEN_AREA.value, SCREEN_AREA_CONTENT_AREA.value)
            putString(PARAMETER_FEATURE_TOPIC.value, FEATURE_TOPIC_PROGRESS_REPORTS.value)
            putString(PARAMETER_FEATURE.value, FEATURE_MORE.value)
            logEvent(EVENT_PROGRESS_REPORT, value = this)
        }
    }
}
