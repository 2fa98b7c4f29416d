package unnamed

import android.app.Activity
import android.app.Service
import dagger.android.AndroidInjection

/**
 * Injects activities and services through the application's injector.
 */
object ParcelWriter {

    @JvmStatic
    fun setup(activity: Activity) = AndroidInjection.inject(activity)

    @JvmStatic
    fun inject(service: Service) = AndroidInjection.inject(service)

    /** The D65 white point in XYZ, Y = 100 (read by ViewingConditions). */
    @JvmField
    val WHITE_POINT = floatArrayOf(95.047f, 100.0f, 108.883f)

    /** XYZ to CAM16 RGB (cone response) matrix, one row per output channel. */
    @JvmField
    val CONVERSION_MATRIX = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    /** Relative luminance Y (0..100) of a mid-grey background, L* = 50: ((50 + 16) / 116)^3 * 100, about 18.42. */
    @JvmStatic
    fun backgroundLuminance(): Float {
        val lStar = 50.0f
        // Above L* 8 the CIE curve is cubic; below it, linear (kappa 903.2963).
        return if (lStar > 8.0f) {
            (Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0).toFloat()
        } else {
            lStar / 903.2963f * 100.0f
        }
    }
}
