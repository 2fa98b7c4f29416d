/*
 * Converts the holder's payload list to an item list and, for kind 0, returns it unchanged. For
 * any other kind it returns a map from each item to the other items with an equal string group
 * key, leaving out items that have no match.
 */
package unnamed

class GroupDuplicatesLambda(
    private val holder: BitmapHolder,
    private val kind: Int
): Function0<Any> {
    override fun invoke(): Any {
        val list = holder.payload as List<*>
        if (kind != 0) {
            // Maps every item to the other items sharing its group key
            val list2 = ArrayList<Pair<GroupItem, List<Any?>>>()
            val listLocal = ValueHelpers.toItemList(list)
            for (element in listLocal) {
                val item = element as GroupItem
                val tmp = ArrayList<Any?>()
                for (otherElement in listLocal) {
                    val other = otherElement as GroupItem
                    // The identity check skips only the item itself, so an equal but distinct
                    // object still counts; for example, keys a, a, b give two entries, each mapped
                    // to the other a.
                    if (item !== other && (item.groupKey.value as String) == (other.groupKey.value as String)) {
                        tmp.add(otherElement)
                    }
                }
                var tmpPair: Pair<GroupItem, List<Any?>>? = null
                if(tmp.isNotEmpty()) {
                    tmpPair = Pair(item, tmp)
                }
                if (tmpPair != null) {
                    list2.add(tmpPair)
                }
            }
            return list2.toMap()
        }
        return ValueHelpers.toItemList(list)
    }
}
