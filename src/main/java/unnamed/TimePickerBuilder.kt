/*
 * Collects time picker settings in mutable properties and turns them into a new MaterialTimePicker
 * each time build runs, using the values current at that moment.
 */
package unnamed

import com.google.android.material.timepicker.MaterialTimePicker

/**
 * The settings of a MaterialTimePicker as properties, by kind (3: ActionDispatcher2 28, the mental
 * track sheet's start time).
 */
class TimePickerBuilder(private val kind: Int) {
    private var hour = 0
    var inputMode = 0
    var titleText: CharSequence? = null
    var positiveButtonTextResId = 0
    var negativeButtonTextResId = 0

    fun setHour(hour: Int) {
        this.hour = hour
    }

    fun build(): MaterialTimePicker {
        val builder = MaterialTimePicker.Builder()
            .setHour(hour)
            .setInputMode(inputMode)
            .setTitleText(titleText)
        // A resource id of 0 counts as unset, so the builder keeps its own default button text.
        if (positiveButtonTextResId != 0) builder.setPositiveButtonText(positiveButtonTextResId)
        if (negativeButtonTextResId != 0) builder.setNegativeButtonText(negativeButtonTextResId)
        return builder.build()
    }
}
