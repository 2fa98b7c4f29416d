package unnamed

import android.content.res.AssetFileDescriptor
import android.net.Uri
import java.io.InputStream
import org.json.JSONObject

class SkuDetailsParser(
    @JvmField val type: Int,
) : nt5,
    c74,
    o36,
    d32,
    ii7 {
    companion object {
        @JvmField
        var instance: SkuDetailsParser? = null

        /**
         * Names come back in ItemType declaration order.
         */
        @JvmStatic
        fun getNames(): Array<String> = ItemType.values().map { it.value }.toTypedArray()

        /**
         * Returns null when no value matches; if values repeat, the first match wins.
         */
        @JvmStatic
        fun findByValue(type: String): ItemType? = ItemType.values().firstOrNull { it.value == type }
    }

    /**
     * The opt reads do not throw on absent keys. Their results are discarded.
     */
    constructor(jsonObject: JSONObject) : this(8) {
        jsonObject.optString("billingPeriod")
        jsonObject.optString("priceCurrencyCode")
        jsonObject.optString("formattedPrice")
        jsonObject.optLong("priceAmountMicros")
        jsonObject.optInt("recurrenceMode")
        jsonObject.optInt("billingCycleCount")
    }

    /**
     * Each branch calls get() on its holder before reading the flag. Types 18, 19 and 24 narrow a
     * Long to Int. Any unlisted type falls to the last branch.
     */
    override fun a(): Any? =
        when (type) {
            18 -> {
                lt7.v.get()
                (rt7.T.a() as Long).toInt()
            }
            19 -> {
                lt7.v.get()
                (rt7.n.a() as Long).toInt()
            }
            20 -> {
                lt7.v.get()
                rt7.K.a() as Long
            }
            21 -> {
                lt7.v.get()
                rt7.A.a() as Long
            }
            22 -> {
                lt7.v.get()
                rt7.S.a() as Long
            }
            23 -> {
                qw7.v.get()
                sw7.f.a() as String?
            }
            24 -> {
                lt7.v.get()
                (rt7.o.a() as Long).toInt()
            }
            25 -> {
                lt7.v.get()
                rt7.H.a() as Long
            }
            26 -> {
                ov7.v.get()
                qv7.a.a() as Boolean
            }
            27 -> {
                lt7.v.get()
                rt7.E.a() as String?
            }
            28 -> {
                lt7.v.get()
                rt7.e.a() as String?
            }
            else -> {
                bv7.v.get()
                ev7.a.a() as Boolean
            }
        }

    override fun y(ak: ak5): b74 =
        run {
            if (type == 11) {
                fw5(
                    ak.g(
                        Uri::class.java,
                        AssetFileDescriptor::class.java,
                    ),
                    0,
                )
            } else {
                ne6(
                    ak.g(
                        au2::class.java,
                        InputStream::class.java,
                    ),
                )
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun b(array: Array<StackTraceElement>): Array<StackTraceElement> {
        // Keeps the first and last 512 frames of an overly deep trace
        if (type == 6) {
            // For 1500 frames, indices 0 to 511 and 988 to 1499 are kept, giving 1024. Exactly
            // 1024 frames come back unchanged.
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
        val trimmed = arrayOfNulls<StackTraceElement>(array.size)
        var k = 0
        var i = 0
        var j = 0

        var t = false
        while (i < array.size) {
            val stackTraceElement = array[i]
            val previousIndex = lastIndexByElement[stackTraceElement]
            // The map is updated before the check, so each lookup sees the most recent index of
            // the frame.
            lastIndexByElement[stackTraceElement] = i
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
                // A plain frame sets j to 1, so at most 10 copies of a block survive. For example,
                // 12 repeats of a 2-frame block keep 20 of 24 frames.
                if (j < 10) {
                    System.arraycopy(array, i, trimmed, k, checkDepth)
                    k += checkDepth
                    j++
                }
                // The rest of the block is skipped. The extra i++ below accounts for the minus 1.
                i += checkDepth - 1
            } else {
                trimmed[k] = array[i]
                k++
                j = 1
            }
            i++
        }
        val result = trimmed.copyOf(k) as Array<StackTraceElement>
        // When nothing was dropped, the input array is returned instead of the copy.
        return if (k < array.size) result else array
    }

    /**
     * n36.a is tried first; n36.e is tried only when that gives null.
     */
    override fun e(k: k36): Any? =
        (k.l(n36.a) as c67?)
            ?: k.l(n36.e) as c67?
}
