/*
 * Formats chart values in one of two modes fixed by the constructor. Mode 1 shows an axis value
 * only when it rounds to 1, 7, 14, 21 or 27, and it rounds bar labels. Mode 0 formats values
 * through a DecimalFormat built from a digit count. The single formatter field holds either the
 * list or the DecimalFormat, so each override casts it to the type its mode expects.
 */
package unnamed

import com.github.mikephil.charting.data.BarEntry as ChartEntry
import com.github.mikephil.charting.formatter.ValueFormatter as BaseValueFormatter
import java.text.DecimalFormat

class ChartValueFormatter : BaseValueFormatter {
    private var formatter: Any? = null
    private val mode: Int

    constructor() {
        mode = 1
        formatter = listOf<Int>(1, 7, 14, 21, 27)
    }

    constructor(digits: Int) {
        mode = 0
        setDecimalPlaces(digits)
    }


    override fun getFormattedValue(value: Float) = when (mode) {
        1 -> when {
            Math.round(value) in formatter as List<Int> -> Math.round(value).toString()
            else -> ""
        }
        else -> super.getFormattedValue(value)
    }

    override fun getBarLabel(entry: ChartEntry?) = when (mode) {
        // In mode 1 a label is y rounded to a whole number and printed as a float, for example
        // 12.6 becomes "13.0".
        1 -> entry?.let { Math.round(entry.y).toFloat().toString() } ?: format(entry!!.y)
        else -> super.getBarLabel(entry)
    }

    override fun format(value: Float) = when (mode) {
        0 -> (formatter as DecimalFormat).format(value.toDouble())
        else -> super.format(value)
    }

    /**
     * Set the number of decimal places that should be displayed for floating point numbers.
     */
    fun setDecimalPlaces(acc: Int) {
        val uacc = StringBuffer()
        for (i in 0 until acc) {
            if (i == 0) {
                uacc.append(".")
            }
            uacc.append("0")
        }
        // For 2 digits the pattern is "###,###,###,##0.00". For 0 no decimal point is appended, so
        // values print as grouped whole numbers.
        val str = "###,###,###,##0$uacc"
        formatter = DecimalFormat(str)
    }
}
