/*
 * Builds the parameter bundle for a generic element-click analytics event from the given element
 * data and from state read off the bottom sheet. logElementClick fills the sheet's shared bundle
 * and hands it to logEvent, which writes it to the app log and then forwards it to the sheet's
 * analytics instance.
 */
package unnamed

import org.threeten.bp.format.DateTimeFormatter
import android.os.Bundle
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.support.helper.extensions.android.locale
import java.util.Locale

class AnalyticsLogger(val sheet: MentalTrackBottomSheet) {

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a", locale)

    fun logElementClick(elementName: String, elementType: String, eventAction: String) {
        val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA.key
        val elements = sheet.bundle
        // The bundle belongs to the sheet and is reused on each call, so clearing it first drops
        // keys left over from an earlier event.
        elements.clear();
        // The element name is lowercased with the root locale, so the logged value does not vary
        // with the device language.
        elements.putString(
            AnalyticsParameter.PARAMETER_ELEMENT_NAME.key,
            elementName.lowercase(Locale.ROOT)
        )
        elements.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.key, elementType)
        elements.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.key, eventAction)
        elements.putString(
            AnalyticsParameter.PARAMETER_USER_ID.key,

            (sheet.viewModel as MentalBalanceViewModel).gtmUserId
        )
        elements.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, screenArea)
        elements!!.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, sheet.justTitle)
        elements!!.putString(AnalyticsParameter.PARAMETER_FEATURE.key, sheet.analyticsFeature)

        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, elements)
    }

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.key}\n with data: $value")

        sheet.analytics.logEvent(event.key, value)
    }
}
