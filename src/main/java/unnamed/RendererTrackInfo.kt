/*
 * Holds a renderer index, a group index and a list of track indexes, and compares instances by all
 * three fields. hashCode combines them with a factor of 31, so equal instances produce equal
 * hashes.
 */
package unnamed

class RendererTrackInfo (
    val index: Int,
    val groupIndex: Int,
    val indexes: List<Int>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RendererTrackInfo) return false
        if (indexes != other.indexes) return false
        if (index != other.index) return false
        return groupIndex == other.groupIndex
    }

    override fun hashCode(): Int {
        var result = indexes.hashCode()
        result = result * 31 + index.hashCode()
        return result * 31 + groupIndex.hashCode()
    }

    override fun toString(): String =
        "RendererTrackInfo(indexes=$indexes, index=$index, groupIndex=$groupIndex)"
}
