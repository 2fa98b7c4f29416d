/*
 * Handles the confirm click of a Material time picker by writing the picked hour and minute into
 * WorkoutCompleteBottomSheet. Each branch updates a display field on the sheet's binding, then
 * calls updateMarkCompleteButton so the button state reflects the new value.
 */
package unnamed

import android.view.View
import com.valmedex.support.helper.extensions.android.getLocale
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar

// mode 0 confirms a duration, any other mode confirms a time of day
class TimePickerConfirmListener(val picker: MaterialTimePicker, val dialog: WorkoutCompleteBottomSheet, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val hours = picker.hour
                val minutes = picker.minute
                dialog.pendingPair = Pair(hours, minutes)
                // Zero parts are left out; 0 hours and 0 minutes gives an empty string, and 2
                // hours 0 minutes gives only the hours text.
                dialog.dataBinding.vWorkoutMarkCompleteDuration.value = ("${if(hours > 0) dialog.resources.getQuantityString(R.plurals.hours, hours, "$hours") else ""}${if(minutes > 0) dialog.getString(R.string.minutes, minutes) else ""}")
                dialog.updateMarkCompleteButton()
            }

            else -> {
                // For example, 1:30 gives 3600000 + 1800000 = 5400000 ms.
                dialog.elapsedMillis =
                    picker.hour * 3600000 + picker.minute * 60000
                val calendar = Calendar.getInstance(getLocale())
                // The date fields are zeroed because only the hour and minute are formatted.
                calendar.set(
                    0,
                    0,
                    0,
                    picker.hour,
                    picker.minute,
                    0
                )
                // Uses a 12-hour clock with a locale marker; for example, 14:05 becomes "2:05 PM".
                val timeFormat =
                    SimpleDateFormat(
                        "h:mm a",
                        getLocale()
                    ).format(calendar.time)
                dialog.dataBinding.vWorkoutMarkCompleteDateTime.value = (
                    "${dialog.selectedTitle}, $timeFormat"
                )
                dialog.updateMarkCompleteButton()
            }
        }
    }
}
