package unnamed

/**
 * A link split into its scheme and host, keeping the whole text; null from [parse] for text with
 * no "scheme://host".
 */
class UriParser(val scheme: String, val host: String, val url: String) {

    companion object {
        fun parse(input: String, strict: Boolean): UriParser? {
            val schemeEnd = input.indexOf("://")
            if (schemeEnd <= 0) return null
            val scheme = input.substring(0, schemeEnd).lowercase()
            val hostStart = schemeEnd + 3
            val hostEnd = delimiterOffset(hostStart, input.length, input, "/?#")
            val host = input.substring(hostStart, hostEnd)
            if (strict && host.isEmpty()) return null
            return UriParser(scheme, host.lowercase(), input)
        }

        /**
         * Percent-encodes input[pos, limit): characters of encodeSet, controls and non-ASCII. With
         * alreadyEncoded an existing "%XX" is kept as it is.
         */
        fun canonicalize(input: String, pos: Int, encodeSet: String, alreadyEncoded: Boolean, strict: Boolean, limit: Int): String {
            val out = StringBuilder()
            var i = pos
            while (i < limit) {
                val c = input[i]
                val encoded = alreadyEncoded && c == '%' && i + 2 < limit &&
                        Character.digit(input[i + 1], 16) >= 0 && Character.digit(input[i + 2], 16) >= 0
                if (encoded || (c.code in 0x21..0x7e && c != '%' && encodeSet.indexOf(c) < 0)) {
                    out.append(c)
                } else {
                    val cp = if (i + 1 < limit) input.codePointAt(i) else c.code
                    for (b in String(Character.toChars(cp)).toByteArray(Charsets.UTF_8)) {
                        out.append('%').append(String.format("%02X", b.toInt() and 0xff))
                    }
                    i += Character.charCount(cp) - 1
                }
                i++
            }
            return out.toString()
        }

        /** The first index in [pos, limit) of a character of delimiters, else limit. */
        fun delimiterOffset(pos: Int, limit: Int, input: String, delimiters: String): Int {
            for (i in pos until limit) {
                if (delimiters.indexOf(input[i]) >= 0) return i
            }
            return limit
        }
    }
}
