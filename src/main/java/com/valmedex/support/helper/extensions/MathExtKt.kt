package com.valmedex.support.helper.extensions

import com.valmedex.support.helper.extensions.android.locale
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Calculates the distance between two geographic coordinates (latitude/longitude pairs)
 * using the Earth's radius.
 *
 * Uses the **great-circle distance formula**, which calculates the shortest distance
 * between two points on a sphere. It assumes the Earth is a perfect sphere with
 * radius 6,378,137 meters. The coordinates are used as given, without conversion.
 *
 * @return Distance in meters as [Double]
 */
fun calcDistance(fromLat: Double, fromLon: Double, toLat: Double, toLon: Double): Double {

  val radius = 6378137 //m

  // sin and cos take radians, so coordinates must already be in radians for this to hold.
  val dLat = sin((toLat - fromLat) / 2).pow(2.0)

  val dLon = sin((toLon - fromLon) / 2).pow(2.0)

  val a = dLat + cos(fromLat) * cos(toLat) * dLon

  // 2·asin(√a) is the central angle in radians; times the radius gives meters.
  return 2 * asin(sqrt(a)) * radius
}

fun Float.calculatePercentage(): Int = (this * 100).toInt()

fun Float.formatEurosNoDecimals(): String = getDecimalFormatterEuros(0).format(this)

fun Float.formatEurosWithOneDecimal(): String = getDecimalFormatterEuros(1).format(this)

/**
 * Strips ",00" so whole amounts show as "12€" instead of "12,00€".
 */
fun Float.formatEurosWithTwoDecimals(): String = getDecimalFormatterEuros(2).format(this).replace(",00", "")

fun getDecimalFormatterEuros(nDecimals: Int): NumberFormat {

  val formatSymbols: DecimalFormatSymbols = DecimalFormatSymbols(locale)
    .apply { decimalSeparator = ',' }

  return when (nDecimals) {
    0 -> (DecimalFormat("#####€").apply {
      // HALF_DOWN rounds ties down, so 2.5 formats as "2€".
      roundingMode = RoundingMode.HALF_DOWN
      minimumFractionDigits = 0
    })
    1 -> (DecimalFormat("#####.#€", formatSymbols).apply {
      roundingMode = RoundingMode.HALF_DOWN
      minimumFractionDigits = 1
    })
    2 -> (DecimalFormat("#####.##€", formatSymbols).apply {
      roundingMode = RoundingMode.HALF_DOWN
      minimumFractionDigits = 2
    })
    else -> (DecimalFormat("#####€").apply {
      roundingMode = RoundingMode.HALF_DOWN
      minimumFractionDigits = 0
    })
  }
}

/**
 * Formats a number into a human-readable form with a suffix (k, m, g, t, p, etc.)
 *
 * Examples:
 *  1500 -> 1.5k
 *  2500000 -> 2.5m
 *
 * This function uses logarithmic scaling to pick the right suffix dynamically.
 *
 * @return String representing number with a suffix
 */
val Long.formatHumanReadable: String
  get() {

    // Clamping to 1 keeps log10 defined; zero and negatives fall into interval 0.
    val d = max(1L, this).toDouble()

    // Index of the thousands group, e.g. 1500 has log10 ≈ 3.18, giving 1 ("k").
    val interval: Int =  (log10(d).toInt()) / 3

    // One decimal once a suffix is used, none below 1000.
    val size: Int = if(interval == 0) 0 else 1

    val sizeSuffix: Array<String> = arrayOf(
      "", "k", "m", "g", "t", "p", "e", "z", "y"
    )

    // Long's maximum gives interval 6 ("e"), so the index stays within the array. 2500000 gives
    // 2.5m.
    return "%.${size}f${sizeSuffix[interval]}".format(
      this / 10.0.pow(interval * 3))
  }
