/*
 * Trims a stack trace in one of two ways chosen by type: type 6 caps it at 1024 frames, and any
 * other type collapses repeated frame cycles. The JSONObject constructor always sets type 8 and
 * stores none of the values it reads.
 */
package unnamed

import org.json.JSONObject

class SkuDetailsParser(
    @JvmField val type: Int,
) {
    companion object {
        @JvmField
        var instance: SkuDetailsParser? = null
    }

    constructor(jsonObject: JSONObject) : this(8) {
        jsonObject.optString("billingPeriod")
        jsonObject.optString("priceCurrencyCode")
        jsonObject.optString("formattedPrice")
        jsonObject.optLong("priceAmountMicros")
        jsonObject.optInt("recurrenceMode")
        jsonObject.optInt("billingCycleCount")
    }

    @Suppress("UNCHECKED_CAST")
    fun getTrimmedStackTrace(array: Array<StackTraceElement>): Array<StackTraceElement> {
        // Keeps the first and last 512 frames of an overly deep trace
        if (type == 6) {
            // A trace of exactly 1024 frames is returned as is; for example, 2000 frames keep
            // indices 0–511 and 1488–1999.
            return if (array.size > 1024) {
                val result = arrayOfNulls<StackTraceElement>(1024)
                System.arraycopy(array, 0, result, 0, 512)
                System.arraycopy(array, array.size - 512, result, 512, 512)
                result as Array<StackTraceElement>
            } else {
                array
            }
        }

        // Collapses runs of repeated frame sequences, copying only a limited number of repeats
        val lastIndexByElement = HashMap<StackTraceElement, Int>()
        // lastIndexByElement holds each frame's latest scanned index, k counts the frames written
        // to trimmed, and j counts the copies of the current cycle.
        val trimmed = arrayOfNulls<StackTraceElement>(array.size)
        var k = 0
        var i = 0
        var j = 0

        var t = false
        while (i < array.size) {
            val stackTraceElement = array[i]
            val previousIndex = lastIndexByElement[stackTraceElement]
            lastIndexByElement[stackTraceElement] = i
            // A cycle is found when array[previous..i-1] equals array[i..2i-previous-1], and that
            // second range must lie inside the array.
            if (previousIndex != null &&
                previousIndex.toInt().let { previous: Int ->
                    t = i + i - previous <= array.size
                    if (t) {
                        for (l in 0..(i - previous - 1)) {
                            if (array[previous + l] != array[i + l]) {
                                t = false
                                break
                            }
                        }
                    }
                    t
                }
            ) {
                val checkDepth = i - previousIndex
                // j is 1 after a plain frame, so at most 9 copies follow a cycle's first
                // occurrence; for example, a 2-frame cycle repeated 15 times keeps 20 of its 30
                // frames.
                if (j < 10) {
                    System.arraycopy(array, i, trimmed, k, checkDepth)
                    k += checkDepth
                    j++
                }
                // Together with the i++ below, this moves i past the whole matched block.
                i += checkDepth - 1
            } else {
                trimmed[k] = array[i]
                k++
                j = 1
            }
            i++
        }
        val result = trimmed.copyOf(k) as Array<StackTraceElement>
        // The input array itself is returned when nothing was dropped.
        return if (k < array.size) result else array
    }
}
