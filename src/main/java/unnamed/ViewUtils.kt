/*
 * Groups static helpers in a companion object: CameraX JPEG encoding, C-style byte escaping,
 * branch-light integer math (binary gcd, 0–255 clamping, rounded division, saturating multiply),
 * reflective setting of view attributes, and color formatting. The helpers share no state except
 * the mutable exifWriter field, and applyAnimationValue relies on clamp255 for its color channels.
 * The abstract class also declares view and layout hooks for subclasses; a few have zero or no-op
 * defaults and the rest must be implemented.
 */
package unnamed

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import androidx.camera.core.internal.utils.ImageUtil.CodecFailedException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.math.RoundingMode
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import kotlin.math.min
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.ImageUtil
import androidx.constraintlayout.motion.widget.Debug as ViewNames
import androidx.constraintlayout.widget.ConstraintAttribute as PropertyHolder2
import com.google.protobuf.ByteString

abstract class ViewUtils {

    companion object {

        @JvmStatic
        @Throws(CodecFailedException::class)
        fun toJpegBytes(
            imageProxy: ImageProxy,
            cropRect: Rect?,
            quality: Int,
            rotationDegrees: Int
        ): ByteArray {
            // The YUV_420_888 to NV21 to JPEG (with EXIF) conversion of CameraX.
            return ImageUtil.yuvImageToJpegByteArray(imageProxy, cropRect, quality, rotationDegrees)
        }

        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            // The capacity is exact only when no byte needs escaping, because each escape adds two
            // or four characters.
            val builder: StringBuilder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val c: Byte = bytes.byteAt(i)
                when (c) {
                    '\"'.code.toByte() -> builder.append("\\\"")
                    '\''.code.toByte() -> builder.append("\\\'")
                    '\\'.code.toByte() -> builder.append("\\\\")
                    '\u0007'.code.toByte() -> builder.append("\\a")
                    '\b'.code.toByte() -> builder.append("\\b")
                    '\u000C'.code.toByte() -> builder.append("\\f")
                    '\n'.code.toByte() -> builder.append("\\n")
                    '\r'.code.toByte() -> builder.append("\\r")
                    '\t'.code.toByte() -> builder.append("\\t")
                    '\u000B'.code.toByte() -> builder.append("\\v")
                    else -> if (c >= 0x20 && c <= 0x7e) {
                        // Printable ASCII from 0x20 to 0x7e is copied as is. Bytes are signed, so
                        // values from 0x80 up are negative and fall through to the octal branch.
                        builder.append(c.toChar())
                    } else {
                        builder.append('\\')
                        // Writes a three-digit octal escape built from the top 2, middle 3 and low
                        // 3 bits. Byte 0x01 gives \001, and 0xFF (signed -1) gives \377 because
                        // the masks keep only the low 8 bits.
                        builder.append(((c.toInt() ushr 6 and 3) + '0'.code).toChar())
                        builder.append(((c.toInt() ushr 3 and 7) + '0'.code).toChar())
                        builder.append(((c.toInt() and 7) + '0'.code).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            Preconditions2.checkNonNegative(a, "a")
            Preconditions2.checkNonNegative(b, "b")
            if (a == 0L) {
                // 0 % b == 0, so b divides a
                return b
            } else if (b == 0L) {
                return a // similar logic to above
            }
            // This is binary gcd: odd parts are reduced by subtraction, and the shared power of
            // two, min(aTwos, bTwos), is restored at the end.
            var aTwos: Int = a.countTrailingZeroBits()
            var a: Long = a shr aTwos // divide out all 2s
            var bTwos: Int = b.countTrailingZeroBits()
            var b: Long = b shr bTwos // divide out all 2s
            while (a != b) { // both a, b are odd
                // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
                // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

                val delta: Long = a - b // can't overflow, since a and b are nonnegative

                // delta shr 63 is all ones when delta is negative and zero otherwise, so the AND
                // yields delta or 0 without a branch.
                val minDeltaOrZero: Long = delta and (delta shr (Long.SIZE_BITS - 1))
                // equivalent to Math.min(delta, 0)

                a = delta - minDeltaOrZero - minDeltaOrZero // sets a to Math.abs(a - b)
                // a is now nonnegative and even

                b += minDeltaOrZero // sets b to min(old a, b)
                a = a shr a.countTrailingZeroBits() // divide out all 2s, since 2s can't divide b
            }
            // Trace of gcd(12, 18): a = 3 with aTwos = 2, b = 9 with bTwos = 1. The loop gives
            // delta = -6, a = 6 shifted to 3, and b = 3, so it ends with 3, and 3 shl 1 returns 6.
            return a shl min(aTwos, bTwos)
        }

        @JvmStatic
        fun getViewString(stringId: Int, view: View): String {
            return view.context.getString(stringId)
        }

        @JvmStatic
        fun clamp255(value: Int): Int {
            var value: Int = value
            // value shr 31 is -1 for a negative value, so the inverted mask is 0 and clears it;
            // for a non-negative value the mask is all ones and leaves it unchanged.
            value = value and (value shr 31).inv() //Set value to zero if value is negative.
            val excess = value - 255
            // When value < 255, excess is negative, the AND keeps it, and the result is value;
            // otherwise the AND gives 0 and the result is 255. For example, 300 becomes 255 and
            // 100 stays 100.
            return (excess and (excess shr 31)) + 255 //Set value to 255 if value is >255.
        }

        @JvmStatic
        fun divideRounded(p: Long, q: Long, mode: RoundingMode): Long {
            // A zero q makes this Long division throw ArithmeticException before any rounding is
            // considered.
            val div = p / q
            val rem = p - q * div // equal to p % q

            if (rem == 0L) {
                return div
            }

            /*
             * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just
             * have to deal with the cases where rounding towards 0 is wrong, which typically depends
             * on the sign of p / q.
             *
             * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
             */
            val signum = 1 or ((p xor q) shr (Long.SIZE_BITS - 1)).toInt()
            val increment: Boolean
            increment =
                when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        // Zero remainders return early above, so by this point rem is nonzero and
                        // UNNECESSARY always throws.
                        if (rem != 0L) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                        false
                    }

                    RoundingMode.DOWN -> false
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                        val absRem: Long = Math.abs(rem)
                        // Trace for p = 7, q = 2: div = 3, rem = 1, cmp = 1 - (2 - 1) = 0, a tie.
                        // HALF_UP gives 4, HALF_DOWN gives 3, and HALF_EVEN gives 4 because 3 is
                        // odd.
                        val cmpRemToHalfDivisor: Long = absRem - (Math.abs(q) - absRem)
                        // subtracting two nonnegative longs can't overflow
                        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                        if (cmpRemToHalfDivisor == 0L) { // exactly at the half divisor
                            mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0L)
                        } else {
                            cmpRemToHalfDivisor > 0
                        }
                    }

                    else -> throw AssertionError()
                }
            // The increment moves the quotient by signum, which is away from zero. For p = -7, q =
            // 2, div = -3 and signum = -1, so FLOOR returns -4.
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun multiplyClamped(a: Long, b: Long): Long {
            // The total counts the redundant sign bits of both operands; the more there are, the
            // smaller the magnitudes and the less room for the product to overflow.
            val leadingZeros: Int =
                a.countLeadingZeroBits() + a.inv().countLeadingZeroBits() + b.countLeadingZeroBits() + b.inv().countLeadingZeroBits()
            if (leadingZeros > Long.SIZE_BITS + 1) {
                return a * b
            }
            //   > 65     Definitely no overflow
            //   < 64     Definitely overflow
            val limit = Long.MAX_VALUE + ((a xor b) ushr 63) // MAX_VALUE, or MIN_VALUE if the signs differ
            // The MIN_VALUE check covers cases that slip past the count. For a = -1 and b =
            // MIN_VALUE the total is 65, yet the true product does not fit, so this returns
            // MAX_VALUE.
            if ((leadingZeros < Long.SIZE_BITS) or ((b == Long.MIN_VALUE) and (a < 0L))) {
                return limit
            }
            val c = a * b
            // With exactly 64 or 65 redundant bits, overflow cannot be decided from the count, so
            // the product is checked by dividing it back.
            if (a != 0L && c / a != b) { // arithmetic overflow
                return limit
            }
            return c
        }

        @JvmStatic
        fun applyAnimationValue(property: PropertyHolder2, target: View, values: FloatArray) {
            // The setter is found by reflection as "set" plus the attribute name, using the
            // parameter type that the attribute's type ordinal implies.
            val viewClass: Class<out View?> = target.javaClass
            val propertyName: String = property.name
            val methodName: String = "set" + propertyName
            try {
                // Branch on the ordinal of the attribute's value type
                when (property.type.ordinal) {
                    0 -> {
                        val intMethod =
                            viewClass.getMethod(methodName, Integer.TYPE)
                        // toInt truncates toward zero, so 2.9f becomes 2.
                        val intValue: Int = values[0].toInt()
                        intMethod.invoke(target, intValue)
                    }

                    1 -> {
                        val floatMethod =
                            viewClass.getMethod(methodName, java.lang.Float.TYPE)
                        floatMethod.invoke(target, values[0])
                    }

                    2 -> {
                        val colorMethod =
                            viewClass.getMethod(methodName, Integer.TYPE)
                        fun linearToSrgb(component: Float): Int {
                            // The exponent is 1/2.2, which maps a linear 0–1 channel to an 8-bit
                            // gamma-encoded value. For example, 0.5 becomes about 0.73, then 186.
                            return clamp255(
                                (Math.pow(component.toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                            )
                        }
                        // values is read as red, green, blue, alpha, each in 0 to 1. Alpha is
                        // scaled linearly, and all four are packed as ARGB.
                        colorMethod.invoke(
                            target,
                            ((clamp255((values[3] * 255.0f).toInt()) shl 24)
                                    or (linearToSrgb(values[0]) shl 16)
                                    or (linearToSrgb(values[1]) shl 8)
                                    or linearToSrgb(values[2]))
                        )
                    }

                    3 -> {
                        fun linearToSrgb(component: Float): Int {
                            return clamp255(
                                (Math.pow(component.toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                            )
                        }

                        val colorDrawableMethod = viewClass.getMethod(
                            methodName, Drawable::class.java
                        )
                        val colorDrawable = ColorDrawable()
                        // The same ARGB packing as the color case is used, but it is wrapped in a
                        // ColorDrawable for setters that take a Drawable.
                        colorDrawable.setColor(
                            (clamp255((values[3] * 255.0f).toInt()) shl 24)
                                    or (linearToSrgb(values[0]) shl 16)
                                    or (linearToSrgb(values[1]) shl 8)
                                    or linearToSrgb(values[2])
                        )
                        colorDrawableMethod.invoke(target, colorDrawable)
                    }

                    // This exception is not one of the caught types, so it propagates to the
                    // caller instead of being logged.
                    4 -> throw RuntimeException(
                        "unable to interpolate strings $propertyName"
                    )

                    5 -> {
                        val booleanMethod =
                            viewClass.getMethod(methodName, java.lang.Boolean.TYPE)
                        // The first value is treated as true only when it is above 0.5.
                        booleanMethod.invoke(target, values[0] > 0.5f)
                    }

                    6 -> {
                        val floatMethod =
                            viewClass.getMethod(methodName, java.lang.Float.TYPE)
                        floatMethod.invoke(target, values[0])
                    }

                    else -> {}
                }
            } catch (e: NoSuchMethodException) {
                // A missing, inaccessible or throwing setter is logged and swallowed, so one bad
                // attribute does not stop the caller. An exception thrown inside the setter
                // arrives wrapped in InvocationTargetException.
                Log.e(
                    "CustomSupport",
                    "No method " + methodName + " on View \"" + ViewNames.getName(target) + "\"",
                    e
                )
            } catch (e: IllegalAccessException) {
                Log.e(
                    "CustomSupport",
                    "Cannot access method " + methodName + " on View \"" + ViewNames.getName(target) + "\"",
                    e
                )
            } catch (e: InvocationTargetException) {
                Log.e(
                    "CustomSupport",
                    "Cannot invoke method " + methodName + " on View \"" + ViewNames.getName(target) + "\"",
                    e
                )
            }
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            val red: Int = Color.red(color)
            val green: Int = Color.green(color)
            val blue: Int = Color.blue(color)
            val alpha: Int = Color.alpha(color)
            // Locale.US keeps '.' as the decimal separator. For example, 0x80FF0000 formats as
            // rgba(255,0,0,0.502).
            return String.format(
                Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha / 255.0
            )
        }

        /** Throws if the class is an interface or abstract. */
        @JvmStatic
        fun ensureInstantiable(clazz: Class<*>) {
            val modifiers: Int = clazz.getModifiers()
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.name)
            }
            // Interfaces also carry the abstract modifier, so the interface check has to run first
            // to give its specific message.
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.name)
            }
        }
        /**
         * This is a mutable static shared by all callers; it stays null until something assigns
         * it.
         */
        @JvmField
        var exifWriter: AppUtilityHub? = null
    }

    /**
     * The default offset is zero; subclasses override it when views need shifting.
     */
    open fun getViewOffset(view: View): Int {
        return 0
    }

    abstract fun getSpanForView(position: Int, view: View): Int

    abstract fun getOffsetForView(position: Int, view: View): Int

    abstract fun reset()

    /**
     * The default count is zero until a subclass reports one.
     */
    open fun getCount(): Int {
        return 0
    }

    /**
     * Implementations may throw any exception when they cannot build an instance of the given
     * class.
     */
    @Throws(Exception::class)
    abstract fun createInstance(clazz: Class<*>?): Any

    abstract fun setMode(mode: Int)

    open fun onStart() {}

    open fun onViewAttached(position: Int, view: View) {}

    abstract fun isViewSupported(position: Int, view: View): Boolean

    abstract fun layoutView(view: View, position: Int, flags: Int)

    abstract fun translateView(view: View, value: Float, unused: Float)

    open fun onScrolled(dx: Int, dy: Int) {}

    /**
     * Writes count bytes taken from source starting at offset; implementations may fail with
     * IOException.
     */
    @Throws(IOException::class)
    abstract fun writeBytes(count: Int, source: ByteArray?, offset: Int)
}
