package unnamed

/**
 * The route index of a registry: matches a link's parts (root, scheme, host, then the path
 * segments, as [UrlPartValue]s) against each route's template. A "{name}" path segment of a
 * template takes any segment and hands it on under its name.
 */
class ByteMatcher(val bytes: ByteArray, val entries: List<RoutePattern>) {

    fun match(
        uri: UriParser,
        parts: List<UrlPartValue>,
        placeholders: Map<String, String>,
        start: Int,
        depth: Int,
        end: Int,
        replacements: Map<ByteArray, ByteArray>
    ): MethodCall? {
        val values = parts.map { String(it.value, Charsets.UTF_8) }
        for (entry in entries) {
            val template = templateParts(entry.route) ?: continue
            if (template.size != values.size) continue
            val found = LinkedHashMap(placeholders)
            var matched = true
            for (i in template.indices) {
                val t = template[i]
                if (t.length > 2 && t.startsWith("{") && t.endsWith("}") && values[i].isNotEmpty()) {
                    found[t.substring(1, t.length - 1)] = values[i]
                } else if (!t.equals(values[i], ignoreCase = i < 3)) {
                    matched = false
                    break
                }
            }
            if (matched) return MethodCall(entry, found)
        }
        return null
    }

    /** The template split as a link is: "r", scheme, host, then its path segments. */
    private fun templateParts(route: String): List<String>? {
        val parsed = UriParser.parse(route, false) ?: return null
        val url = parsed.url
        val parts = arrayListOf("r", parsed.scheme, parsed.host)
        var segmentStart = url.indexOf('/', parsed.scheme.length + 3)
        if (segmentStart < 0) return parts
        val pathEnd = UriParser.delimiterOffset(segmentStart, url.length, url, "?#")
        while (segmentStart < pathEnd) {
            segmentStart++
            val segmentEnd = UriParser.delimiterOffset(segmentStart, pathEnd, url, "/")
            parts.add(url.substring(segmentStart, segmentEnd))
            segmentStart = segmentEnd
        }
        return parts
    }
}
