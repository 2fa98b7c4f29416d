/*
 * Handles two picker callbacks on the recipe tracking sheet, chosen by kind. Kind 0 takes a
 * selection list and stores the first item's remoteId as trackDate, or null when the list is
 * empty. Any other kind takes picked epoch milliseconds and turns them into currentDateTime and
 * the field's label. Both end by refreshing the track button.
 */
package unnamed

import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.manager.DatesFormatManager
import java.util.Calendar
import org.threeten.bp.LocalDate

class DatePickerCallback(
    private val screen: RecipeTrackingBottomSheet,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                screen.trackDate = (p1 as List<SelectionItem>).firstOrNull()?.remoteId
                screen.updateTrackButton()
            }
            else -> {
                // The calendar uses the default time zone, so the fields read below are those of
                // the local day.
                val calendar = Calendar.getInstance(locale)
                calendar.setTimeInMillis(p1 as Long)
                var date = LocalDate.now().withYear(calendar.get(Calendar.YEAR))
                // Apply the picked month and day only when they differ from the current ones
                val month = calendar.get(Calendar.MONTH) + 1
                if (date.monthValue != month) {
                    // withMonth clamps the day to the new month's length, e.g. today the 31st with
                    // 15 February picked gives 28 or 29 February here, and the day step below then
                    // sets 15.
                    date = date.withMonth(month)
                }
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                if (date.dayOfMonth != dayOfMonth) {
                    date = date.withDayOfMonth(dayOfMonth)
                }
                screen.currentDateTime = date
                val today = LocalDate.now()
                val yesterday = today.minusDays(1L)
                val tomorrow = today.plusDays(1L)
                screen.dataBinding.inputLayout.text = when (date) {
                    today -> screen.getString(StringResources.toolbar_timeline_nav_today_label)
                    yesterday -> screen.getString(StringResources.toolbar_timeline_nav_yesterday_label)
                    tomorrow -> screen.getString(StringResources.toolbar_timeline_nav_tomorrow_label)
                    else -> date.format(DatesFormatManager.format_DD_MM_YYYY_SLASHED)
                }
                screen.updateTrackButton()
            }
        }

    }
}
