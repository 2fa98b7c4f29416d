package com.valmedex.support.helper.extensions

import android.content.Context
import android.util.TypedValue
import com.valmedex.support.helper.extensions.android.locale
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import unnamed.PluralResources

/**
 * @param 'context' Context
 * Converts dp to pixels
 */
fun Float.dpInPx(context: Context): Float {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            context.resources.displayMetrics
    )
}

/**
 * @param 'context' Context
 * Converts pixels to dp
 */
fun Int.pxInDp(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics.densityDpi.toFloat()
    // The scale factor is densityDpi / 160, so at 480 dpi it is 3 and 300 px becomes 100 dp. The
    // result is truncated toward zero.
    return (this.toFloat() / (displayMetrics / 160)).toInt()

}

/**
 * @param 'context' Context
 * Converts dp to pixels
 */
fun Int.dpInPx(context: Context): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
)

/**
 * Converts dp to pixels, with the dp value as the first argument.
 */
@JvmName("dpInPxOf")
fun dpInPx(dp: Float, context: Context): Float = dp.dpInPx(context)

@JvmName("dpInPxOfInt")
fun dpInPx(dp: Int, context: Context): Float = dp.dpInPx(context)

/**
 * @param 'context' Context
 * Converts pixels to dp
 */
fun Float.pxInDp(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics.densityDpi.toFloat()
    // With the same factor, 450f px at 480 dpi gives 150 dp. Any fractional dp is dropped.
    return (this / (displayMetrics / 160)).toInt()

}

/**
 * Zero or negative hours give an empty string. Otherwise the text is either the "h" suffix or the
 * plural resource picked by the hours count.
 */
private fun appendHours(
        context: Context, hours: Int, useAbbreviation: Boolean = true
): String =
        if (hours <= 0) "" else (if (useAbbreviation) String.format("%s%s", 
                hours.toString().padStart(2, '0'), "h"
        ) else context.resources.getQuantityString(
                PluralResources.hours, hours, hours.toString().padStart(2, '0')
        )
                )

/**
 * Zero or negative minutes give an empty string.
 */
private fun appendMinutes(minutes: Int, useAbbreviation: Boolean = true): String =
        if (minutes > 1) String.format("%s%s", 
                minutes.toString().padStart(2, '0'), if (useAbbreviation) "m" else " min"
        )
        else if (minutes > 0) String.format("%s%s", 
                minutes.toString().padStart(2, '0'), if (useAbbreviation) "m" else " min"
        )
        else ""

/**
 * Zero or negative seconds give an empty string.
 */
private fun appendSeconds(seconds: Int, useAbbreviation: Boolean = true): String =
        if (seconds > 1) String.format("%s%s", 
                seconds.toString().padStart(2, '0'), if (useAbbreviation) "s" else " sec"
        )
        else if (seconds > 0) String.format("%s%s", 
                seconds.toString().padStart(2, '0'), if (useAbbreviation) "s" else " sec"
        )
        else ""

/**
 * @Description This will force a duration in **seconds** into HH:MM:SS display
 */
fun Int.convertDurationToHhMmSs(): String {
    // The seconds are widened to Long before multiplying so large values do not overflow Int.
    // Formatting in UTC keeps the fields as elapsed time, and HH wraps after a day: 90000 s shows
    // 01:00:00.
    val date = Date(this * 1000L)
    val dateFormat = SimpleDateFormat("HH:mm:ss", locale)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(date)
}

/**
 * @Description This will force a duration in **seconds** into
 * HH hours mm min ss sec display
 */
fun Int.convertDurationToHuman(
        context: Context, skipSeconds: Boolean = false, useAbbreviation: Boolean = true
): String {
    // For example, 3725 s gives hours 1, minutes 62 (reduced to 2 below) and seconds 5.
    val minutes = this / 60
    val hours = minutes / 60
    val seconds = this % 60

    val builder = StringBuilder()
    builder.append(appendHours(context, hours, useAbbreviation))
    // The separator is always appended, so zero hours still leave a leading space.
    builder.append(" ")
    builder.append(appendMinutes(minutes % 60, useAbbreviation))
    if (!skipSeconds) {
        builder.append(" ")
        builder.append(
                appendSeconds(seconds, useAbbreviation)
        )
    }

    return builder.toString()
}

/**
 * @Description Allows to display in minutes seconds time frame in **mm:ss** format
 */
fun Int.convertDurationToMmSs(): String {
    val date = Date(this * 1000L)
    // The minutes field wraps every hour, so 3725 s shows 02:05.
    val dateFormat = SimpleDateFormat("mm:ss", locale)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(date)
}

/**
 * @Description round a Float value to a specific decimal places
 */
fun Float.round(decimalPlace: Int): Float =
        BigDecimal(this.toDouble()).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).toFloat()

/**
 * @Description Converts milliseconds to hours
 */
fun Long.toHours() = ((this / (1000 * 60 * 60)).toInt())

/**
 * @Description Converts milliseconds to minutes
 */
fun Long.toMinutes() = ((this / (1000 * 60) % 60).toInt())

/**
 * @Description Converts milliseconds to seconds
 */
fun Long.toSeconds() = ((this / 1000 % 60).toInt())

/**
 * A count in short form: below 1000 as it is, then thousands and millions with one decimal and a
 * K or M suffix (1234 -> "1.2K", 2000000 -> "2M").
 */
fun Long.getFormatHumanReadable(): String {
    val (value, suffix) = when {
        this >= 1_000_000 -> this / 1_000_000.0 to "M"
        this >= 1_000 -> this / 1_000.0 to "K"
        else -> return toString()
    }
    return BigDecimal(value).setScale(1, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString() + suffix
}
