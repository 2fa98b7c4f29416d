/*
 * On click, reads the picker's hour and minute into the owning bottom sheet and then refreshes its
 * mark button. Mode 0 saves them as initialTime and shows a duration text, while any other mode
 * saves durationMillis and shows a clock time after owner.formattedDate.
 */
package unnamed

import android.view.View
import com.valmedex.support.helper.extensions.android.getLocale
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Click listener for time picker selections, updating the UI with the chosen duration or formatted time.
 */
class TimePickerClickListener(
    val picker: MaterialTimePicker,
    val owner: MentalTrackBottomSheet,
    val mode: Int // 0 = duration, any other value = start time
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            val h = picker.hour
            val m = picker.minute
            owner.initialTime = Pair(h, m)
            // Zero parts are left out and the two texts are joined with no separator, so 0 h 0 min
            // gives an empty string.
            owner.dataBinding.itemDuration.value = (
                (if (h > 0) owner.resources.getQuantityString(R.plurals.hours, h, h.toString())
                else "") +
                        (if (m > 0) owner.getString(R.string.minutes, m) else "")
            )
            owner.updateMarkButtonState()
        } else {
            // For example, 2 h 30 min gives 7,200,000 + 1,800,000 = 9,000,000 ms.
            owner.durationMillis = (picker.hour * 3_600_000L) + (picker.minute * 60_000L)

            val cal = Calendar.getInstance(getLocale()).apply {
                set(0, 0, 0, picker.hour, picker.minute, 0)
            }
            val timeFormatter = SimpleDateFormat("h:mm a", getLocale())
            val formatted = timeFormatter.format(cal.time)

            owner.dataBinding.itemStartTime.value = "${owner.formattedDate}, $formatted"
            owner.updateMarkButtonState()
        }
    }
}
