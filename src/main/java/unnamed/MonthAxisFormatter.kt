/*
 * Formats chart labels: axis values 1 to 12 become the first letter of a localized month name, and
 * bar values become their rounded number as text. The twelve month names are read from the Context
 * once, when the formatter is built.
 */
package unnamed

import com.github.mikephil.charting.data.BarEntry as ChartEntry
import com.github.mikephil.charting.formatter.ValueFormatter as BaseValueFormatter
import android.content.Context

class MonthAxisFormatter(context: Context) :
    BaseValueFormatter() {
    val monthNames: List<String> =
        listOf(
            context.getString(
                StringResources.month_name_0,
            ),
            context.getString(
                StringResources.month_name_1,
            ),
            context.getString(
                StringResources.month_name_2,
            ),
            context.getString(
                StringResources.month_name_3,
            ),
            context.getString(
                StringResources.month_name_4,
            ),
            context.getString(
                StringResources.month_name_5,
            ),
            context.getString(
                StringResources.month_name_6,
            ),
            context.getString(
                StringResources.month_name_7,
            ),
            context.getString(
                StringResources.month_name_8,
            ),
            context.getString(
                StringResources.month_name_9,
            ),
            context.getString(
                StringResources.month_name_10,
            ),
            context.getString(
                StringResources.month_name_11,
            ),
        )

    override fun getAxisLabel(value: Float): String {
        // Axis values are one-based: 3.4 rounds to 3 and selects index 2, which is month_name_2. A
        // value that rounds below 1 or above 12 throws IndexOutOfBoundsException.
        val roundedValue: Int = Math.round(value) - 1

        return monthNames[roundedValue].take(1)
    }

    override fun getBarLabel(entry: ChartEntry?): String {
        if (entry != null) {
            // Rounding and converting back gives a whole number with one decimal place; for
            // example, 7.6 becomes 8 and the label 8.0.
            val roundedValue: Int = Math.round(entry.y)

            return roundedValue.toFloat().toString()
        }

        return formatValue(
            entry!!.y,
        )
    }
}
