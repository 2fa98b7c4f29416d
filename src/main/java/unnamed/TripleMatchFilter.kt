package unnamed

class TripleMatchTest(
    @JvmField val match: Triple<Any?, Any?, Any?>,
    @JvmField val mode: Int
) : (Triple<Any?, Any?, Any?>?) -> Any {

    override fun invoke(triple: Triple<Any?, Any?, Any?>?): Any {
        // Even modes compare the second values; the others reset the third value to false
        return when (mode) {
            0, 2, 4, 6 -> triple!!.second == match.second
            else -> triple?.copy(triple.first, triple.second, false)
                ?: Triple(match.first, match.second, false)
        }
    }
}
