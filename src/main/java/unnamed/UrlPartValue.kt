/*
 * Pairs a flag byte naming a URL part kind with that part's raw bytes, rendered as text by
 * toString.
 */
package unnamed

import kotlin.text.Charsets

class UrlPartValue(@JvmField val flags: Byte, @JvmField val value: ByteArray) {

    override fun toString(): String {
        // The lowest set flag bit wins, so flags 6 print as scheme.
        val type = flags.toInt()
        return "Type: " +
                when {
                    (type and 1) != 0 -> "root"
                    (type and 2) != 0 -> "scheme"
                    (type and 4) != 0 -> "host"
                    (type and 8) != 0 -> "path_segment"
                    else -> "unknown"
                } + ", Value: " + String(value, Charsets.UTF_8)
    }
}
