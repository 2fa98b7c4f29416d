/*
 * Small standalone helpers that keep no state. They cover arithmetic formulas, StringBuilder
 * concatenation and map and list updates, plus thin wrappers around Parcel, Fade, Log and Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import java.util.ArrayList
import java.util.Locale

/**
 * Computes baseY + (x - positionInColumn) * searchRangeRatioY, e.g. x 5, position 3, ratio 2 and
 * base 10 give 14.
 */
fun lerpFloat(
    x: Float,
    positionInColumn: Float,
    searchRangeRatioY: Float,
    baseY: Float,
) = baseY + (((x) - (positionInColumn)) * (searchRangeRatioY))

/**
 * Int.hashCode returns the value itself, so this is (y + b) * focusResetPlaybackPositionMs, e.g.
 * (2 + 3) * 4 = 20; overflow wraps silently.
 */
fun hashIntProduct(
    y: Int,
    b: Int,
    focusResetPlaybackPositionMs: Int,
) = ((y.hashCode()) + (b)) * (focusResetPlaybackPositionMs)

/**
 * Computes (a - focusDirection) * scale + bias, e.g. (7 - 2) * 3 + 1 = 16.
 */
fun linearInt(
    a: Int,
    focusDirection: Int,
    scale: Int,
    bias: Int,
) = ((a) - (focusDirection)) * (scale) + (bias)

fun hashListProduct(
    xy: Int,
    i2: Int,
    listOfColors: List<*>,
) = ((listOfColors.hashCode()) + (xy)) * (i2)

/**
 * Appends the next serializable value read from the parcel, then returns cycleIndex + state.
 */
fun readSerializableInto(
    readUnserializableElement: Parcel,
    cycleIterations: ArrayList<Any?>,
    cycleIndex: Int,
    state: Int,
): Int {
    cycleIterations.add(readUnserializableElement.readSerializable())
    return cycleIndex + state
}

/**
 * setMode takes Fade's mode flags, so the argument is used as a fade mode, not as a duration.
 */
fun createFade(fadeDuration: Int): Fade {
    return Fade().apply { setMode(fadeDuration) }
}

fun appendClassName(
    o: Class<*>,
    sb: StringBuilder,
    finalOffset: String,
) = sb.append(o.getName()).append(finalOffset).toString()

fun concatObject(
    value: Any?,
    prefix: String,
) = StringBuilder().append(prefix).append(value).toString()

fun concatChar(
    value: String,
    character: Char,
) = StringBuilder().append(value).append(character).toString()

fun concatFragment(
    token: String,
    fragment: Fragment,
    maxLength: String,
) = StringBuilder().append(token).append(fragment).append(maxLength).toString()

fun concatThree(
    prefix: String,
    inout: String,
    noun: String,
) = StringBuilder().append(prefix).append(inout).append(noun).toString()

fun appendList(
    sb: StringBuilder,
    redoStack: List<*>,
    normalizedPath: String,
) = sb.append(redoStack).append(normalizedPath).toString()

/**
 * Formats with only the first j arguments, and copyOf pads with nulls when j exceeds the array
 * length. A negative j throws.
 */
fun formatLocalized(
    udid: Array<Any>,
    j: Int,
    body: Locale,
    url: String,
    description: String,
) = String.format(body, url, *(udid).copyOf(j))

/**
 * Stores tags under key, then returns a new list with initial capacity output that holds only
 * previousProductions. A negative capacity throws.
 */
fun putAndCreateList(
    key: Int,
    id: HashMap<Any, Any>,
    tags: ArrayList<Any>,
    output: Int,
    previousProductions: String,
): ArrayList<Any> {
    id[key] = tags
    return ArrayList<Any>(output).apply { add(previousProductions) }
}

fun checkedIterator(
    source: Iterable<*>,
    unorderedElements: String,
    placeholderPlugin: kotlin.jvm.functions.Function1<*, *>,
    otherClaimMap: String?,
) = source.iterator()

fun logDebugCount(
    index: Int,
    bindingPosition: String,
    error: String,
) {
    // Logs bindingPosition followed by index under the tag error.
    Log.d(error, StringBuilder().append(bindingPosition).append(index).toString())
}

fun putIntPair(
    minute: Int,
    remainingSeconds: HashMap<Any, Any>,
    seconds: String,
    stopwatchEntry: Int,
    second: String,
) {
    // When seconds and second are equal keys, the second put wins and leaves stopwatchEntry.
    remainingSeconds[seconds] = minute
    remainingSeconds[second] = stopwatchEntry
}

fun putLowercaseString(
    locale: String,
    input: Locale,
    capacity: String,
    body: Bundle,
    constructor: String,
) = body.putString(constructor, locale.lowercase(input))

fun appendAllStrings(
    s1: StringBuilder,
    s2: String,
    s3: String,
    s4: String,
    s5: String,
) {
    s1.append(s2)
        .append(s3)
        .append(s4)
        .append(s5)
}

fun checkNullListCast(scaledWidgetHeight: List<*>?) {
    // Returns normally only for null; any non-null list throws ClassCastException.
    if (scaledWidgetHeight != null) {
        throw ClassCastException()
    }
}

